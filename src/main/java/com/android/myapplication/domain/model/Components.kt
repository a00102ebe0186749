/*
 * Holds eight component readings, each kept as a string under its own JSON key.
 */
package com.android.myapplication.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations pin each JSON key, so renaming a property leaves its serialized name unchanged.
 */
data class Components(
    @SerializedName("co")
    val co: String,
    @SerializedName("no")
    val no: String,
    @SerializedName("no2")
    val no2: String,
    @SerializedName("o3")
    val o3: String,
    @SerializedName("so2")
    val so2: String,
    @SerializedName("pm2_5")
    val pm2_5: String,
    @SerializedName("pm10")
    val pm10: String,
    @SerializedName("nh3")
    val nh3: String
)
