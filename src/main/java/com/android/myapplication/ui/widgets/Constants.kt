package com.android.myapplication.ui.widgets

import android.content.Context

object Constants {
    /**
     * The prefix of a resource URI; appending a raw id gives a playable video URI.
     */
    fun getNameResource(context: Context): String = "android.resource://" + context.packageName + "/"
}
