/*
 * Dagger module giving the Application and one IdCityDatabase per component; that database comes
 * from createDatabase, not from IdCityDatabase's own cached instance.
 */
package com.android.myapplication.di

import android.app.Application
import com.android.myapplication.database.IdCityDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    @Provides
    @Singleton
    fun provideApplication() = application

    @Provides
    @Singleton
    fun getRoomSaveData() = IdCityDatabase.createDatabase(provideApplication())

}
