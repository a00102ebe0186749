package com.android.myapplication.domain.model

/**
 * Same fields as ListCity plus idCount, which defaults to 0.
 */
data class SaveData (
    val idCount: Int = 0,
    val id: String = "",
    val name: String = "",
    val state: String = "",
    val country: String = ""
)
