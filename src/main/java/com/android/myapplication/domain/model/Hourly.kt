package com.android.myapplication.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One entry of the "hourly" forecast list.
 */

@Parcelize
data class Hourly (
    @Expose
    @SerializedName("dt") val dt :String = "",
    @Expose
    @SerializedName("temp") val temp :String = "",
    @Expose
    @SerializedName("feels_like") val feels_like :String = "",
    @Expose
    @SerializedName("pressure") val pressure :String = "",
    @Expose
    @SerializedName("humidity") val humidity :String = "",
    @Expose
    @SerializedName("dew_point") val dew_point :String = "",
    @Expose
    @SerializedName("uvi") val uvi :String = "",
    @Expose
    @SerializedName("clouds") val clouds :String = "",
    @Expose
    @SerializedName("visibility") val visibility :String = "",
    @Expose
    @SerializedName("wind_speed") val wind_speed :String = "",
    @Expose
    @SerializedName("wind_deg") val wind_deg :String = "",
    @Expose
    @SerializedName("wind_gust") val wind_gust :String = "",
    @Expose
    @SerializedName("weather") val weather : List<Weather>?=null,
    @Expose
    @SerializedName("pop") val pop :String = ""
) : Parcelable
