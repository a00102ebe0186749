/*
 * Dagger module that gives one singleton client per weather API, each built by its service's
 * create().
 */
package com.android.myapplication.network

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApiModule {
    @Provides
    @Singleton
    fun provideWeatherApi(): WeathersApi {
        return WeatherService.create()
    }
    @Provides
    @Singleton
    fun provideWeatherDailyApi(): WeatherDailyApi {
        return WeatherDailyService.create()
    }
}
