/*
 * Maps the JSON "aqi" number to a non-null Int field.
 */
package com.android.myapplication.domain.model

import com.google.gson.annotations.SerializedName

data class MainAqi(
    @SerializedName("aqi")
    val aqi: Int
)
