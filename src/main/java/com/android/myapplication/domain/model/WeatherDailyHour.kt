package com.android.myapplication.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeatherDailyHour {
    @SerializedName("hourly")
    @Expose
    private var hourly: List<Hourly>? = null

    /**
     * Returns null when the response lacks an "hourly" key.
     */
    fun getHourly(): List<Hourly>? {
        return hourly
    }
}
