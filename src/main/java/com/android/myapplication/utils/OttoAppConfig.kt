package com.android.myapplication.utils

import com.squareup.otto.Bus

/**
 * The app's one Otto bus; it posts and delivers on the main thread.
 */
object OttoAppConfig {
    private val bus = Bus()

    fun getInstance(): Bus = bus
}
