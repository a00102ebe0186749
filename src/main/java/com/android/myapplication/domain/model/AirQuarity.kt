package com.android.myapplication.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the air-pollution "list"; either part stays null when its key is absent.
 */
data class AirQuarity(
    @SerializedName("components")
    val components: Components? = null,
    @SerializedName("main")
    val main: MainAqi? = null
)
