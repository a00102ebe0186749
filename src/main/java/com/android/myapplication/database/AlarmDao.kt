/*
 * Room access to the MyAlarmList table: reads return RxJava Maybe streams, while writes run
 * synchronously on the caller's thread.
 */
package com.android.myapplication.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.myapplication.domain.model.Alarm
import io.reactivex.Maybe

@Dao
interface AlarmDao {
    @Query("SELECT * FROM MyAlarmList")
    fun getAllAlarms(): Maybe<List<Alarm>>

    @Query("SELECT * FROM MyAlarmList WHERE idAlarm = :id")
    fun getAlarm(id: Long): Maybe<Alarm>

    /**
     * REPLACE makes an insert with an existing idAlarm overwrite that row; the returned Long is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarm(alarm: Alarm):Long


    @Query("DELETE FROM MyAlarmList WHERE idAlarm = :id")
    fun deleteAlarm(id: Long)

    @Query("DELETE FROM MyAlarmList")
    fun deleteAllAlarms()

    @Query("UPDATE MyAlarmList Set count_alarm = :value WHERE idAlarm = :id")
    fun updateAlarmStatus(id: Long, value: Boolean)


}
