package com.android.myapplication.domain.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One entry of the current-weather "data" list; Parcelable so it can travel in a Bundle.
 */
@Parcelize
data class DataNow(
    @Expose
    @SerializedName("city_name") val city_name: String = "",
    @Expose
    @SerializedName("temp") val temp: String = "",
    @Expose
    @SerializedName("app_temp") val app_temp: String = "",
    @Expose
    @SerializedName("aqi") val aqi: String = "",
    @Expose
    @SerializedName("rh") val rh: String = "",
    @Expose
    @SerializedName("wind_spd") val wind_spd: String = "",
    @Expose
    @SerializedName("vis") val vis: String = "",
    @Expose
    @SerializedName("dewpt") val dewpt: String = "",
    @Expose
    @SerializedName("uv") val uv: String = "",
    @Expose
    @SerializedName("weather") val weather: WeatherDaily? = null
) : Parcelable
