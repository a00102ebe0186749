/*
 * Builds a loading dialog with no title bar and a transparent window background, so only the
 * inflated loading layout shows.
 */
package com.android.myapplication.ui.widgets

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import com.android.myapplication.databinding.LayoutLoadingBinding

/**
 * A borderless dialog showing the spinning layout_loading bar while data loads.
 */
class CircleProgressDialog(context: Context) : Dialog(context) {
    init {
        // Has to come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutLoadingBinding.inflate(layoutInflater, FrameLayout(context)).root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
