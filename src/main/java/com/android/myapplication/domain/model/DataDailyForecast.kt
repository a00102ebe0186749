package com.android.myapplication.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One day of the daily forecast; datetime is "yyyy-MM-dd" and pop a whole percent.
 */
data class DataDailyForecast(
    @Expose
    @SerializedName("datetime") val datetime: String = "",
    @Expose
    @SerializedName("max_temp") val max_temp: String = "",
    @Expose
    @SerializedName("min_temp") val min_temp: String = "",
    @Expose
    @SerializedName("pop") val pop: String = "",
    @Expose
    @SerializedName("weather") val weather: WeatherDaily? = null
)
