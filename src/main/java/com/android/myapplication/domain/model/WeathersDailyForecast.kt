package com.android.myapplication.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The daily forecast answer; data stays null when the response lacks a "data" key.
 */
data class WeathersDailyForecast(
    @Expose
    @SerializedName("data") val data: List<DataDailyForecast>? = null
)
