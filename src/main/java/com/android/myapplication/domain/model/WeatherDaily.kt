/*
 * A Parcelable daily weather condition that Gson fills from the JSON keys icon, code and
 * description.
 */
package com.android.myapplication.domain.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The empty-string defaults apply whenever one of these keys is absent.
 */
@Parcelize
data class WeatherDaily(
    @SerializedName("icon")
    @Expose
    val icon: String = "",
    @SerializedName("code")
    @Expose
    val code: String = "",
    @SerializedName("description")
    @Expose
    val description: String = ""
) : Parcelable
