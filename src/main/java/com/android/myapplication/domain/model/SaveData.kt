package com.android.myapplication.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same fields as ListCity plus idCount, which defaults to 0 so Room generates it on insert.
 */
@Entity(tableName = "city")
data class SaveData (
    @PrimaryKey(autoGenerate = true)
    val idCount: Int = 0,
    val id: String = "",
    val name: String = "",
    val state: String = "",
    val country: String = ""
)
