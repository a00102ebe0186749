/*
 * Room access to the city table: getAllIdCity emits the full list and emits again whenever the
 * table changes.
 */
package com.android.myapplication.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.android.myapplication.domain.model.SaveData
import io.reactivex.Observable

@Dao
interface SaveDataDao {
    @Query("SELECT * FROM city")
    fun getAllIdCity() :Observable<List<SaveData>>

    @Insert
    fun insertIdCity(saveData: SaveData)
}
