/*
 * Room database over the city table, seeded from the packaged asset databases/city.db and cached
 * in the companion.
 */
package com.android.myapplication.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.android.myapplication.domain.model.SaveData

@Database(entities = [SaveData::class], version = 1)
abstract class IdCityDatabase : RoomDatabase() {
    abstract fun getSaveDataDao() : SaveDataDao



    companion object{
        @Volatile private var instance: IdCityDatabase? = null;
        private val LOCK = Any()

        /**
         * The second null check inside the lock stops two threads that both saw null from building
         * two databases.
         */
        operator fun invoke(context: Context) = instance?: synchronized(LOCK){
            instance?: createDatabase(context).also {
                instance = it
            }
        }

        /**
         * Builds a fresh database on each call, bypassing the cached instance.
         */
        fun createDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        IdCityDatabase::class.java, "new.db")
                    .createFromAsset("databases/city.db")
                    .allowMainThreadQueries()
                    .build()

    }
}
