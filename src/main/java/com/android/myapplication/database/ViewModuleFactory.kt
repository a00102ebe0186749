/*
 * Wraps a ViewModelProvider.Factory that passes its AlarmDao to AlarmViewModel through the
 * constructor.
 */
package com.android.myapplication.database

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModuleFactory {

    class ViewModelFactory(private val dataSource: AlarmDao) : ViewModelProvider.Factory{
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Matches AlarmViewModel or any of its supertypes; any other class throws.
            if(modelClass.isAssignableFrom(AlarmViewModel::class.java)){
                return AlarmViewModel(dataSource) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
