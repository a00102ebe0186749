/*
 * A Gson-mapped, Parcelable weather condition whose four string fields come from the JSON keys id,
 * main, description and icon.
 */
package com.android.myapplication.domain.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, which gives the class a no-argument constructor, so Gson leaves
 * keys missing from the JSON as empty strings.
 */
@Parcelize
data class Weather(
    @SerializedName("id")
    @Expose
    val id: String = "",
    @SerializedName("main")
    @Expose
    val main: String = "",
    @SerializedName("description")
    @Expose
    val description: String = "",
    @SerializedName("icon")
    @Expose
    val icon: String = ""
) : Parcelable
