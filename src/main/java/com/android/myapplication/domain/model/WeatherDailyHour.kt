package com.android.myapplication.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WeatherDailyHour {
    /**
     * Null when the response lacks an "hourly" key.
     */
    @SerializedName("hourly")
    @Expose
    val hourly: List<Hourly>? = null
}
