package com.android.myapplication.domain.listener

import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hour72

/**
 * Implemented by the activity that hosts WeathersFragment, which hands it the background video.
 */
interface VideoViewListener {
    fun data(uri: String)
    fun dataNotification(dataNow: DataNow, hour72: Hour72, maxTemp: String, minTemp: String)
}
