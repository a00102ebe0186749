/*
 * Application that stores itself in a static field when constructed and builds the Dagger
 * component in onCreate.
 */
package com.android.myapplication.di

import android.content.Context
import androidx.multidex.MultiDexApplication

class MainApp : MultiDexApplication(){
    lateinit var appComponent: AppComponent

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // appComponent stays unset until this line, so reading it earlier throws.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        appComponent.inject(this)

    }

    companion object{
        private var instance: MainApp? = null

        fun applicationContext(): Context{
            return instance!!.applicationContext

        }
    }
}
