/*
 * Creates view models through their no-argument constructor, then injects those that implement
 * Injectable; app.appComponent must already be set by MainApp.onCreate.
 */
package com.android.myapplication.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AppFactory(val app: MainApp): ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return  super.create(modelClass).apply {
                    if (this is AppComponent.Injectable){
                        inject(app.appComponent)
                    }
                }
    }
}
