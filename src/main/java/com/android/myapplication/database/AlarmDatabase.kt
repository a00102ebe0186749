/*
 * Room database holding Alarm rows in "alarm.db". LinkedHashmapToStringConventer lets Room store
 * LinkedHashMap<String, Boolean?> values as text. The companion caches a lazily built instance
 * whose alarmDao is handed out by Injection.
 */
package com.android.myapplication.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.android.myapplication.domain.model.Alarm

@Database(entities = [Alarm::class], version = 1)
@TypeConverters(LinkedHashmapToStringConventer::class)
abstract class AlarmDatabase : RoomDatabase() {

    abstract fun alarmDao(): AlarmDao

    companion object {

        private var INSTANCE: AlarmDatabase? = null

        fun getInstance(context: Context): AlarmDatabase {
            if (INSTANCE == null) {
                synchronized(AlarmDatabase::class) {
                    // The application context is used so that the cached database does not keep an
                    // activity alive.
                    INSTANCE = Room.databaseBuilder(context.applicationContext,
                            AlarmDatabase::class.java, "alarm.db")
                            .build()
                }
            }
            return INSTANCE!!
        }

    }

}
