/*
 * Builds a new ViewModelFactory on each call, wrapping the AlarmDao of the shared AlarmDatabase
 * instance.
 */
package com.android.myapplication.database

import android.content.Context

object Injection {

    private fun provideAlarmDataSource(context: Context) : AlarmDao {
        val database = AlarmDatabase.getInstance(context)
        return database.alarmDao()
    }

    fun provideViewModelFactory(context: Context) : ViewModuleFactory.ViewModelFactory{
        return ViewModuleFactory.ViewModelFactory(provideAlarmDataSource(context))
    }
}
