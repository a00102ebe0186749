/*
 * Retrofit interface for the current-weather and daily-forecast endpoints. Both take the
 * coordinates and the API key as query strings and return a Single that emits the parsed answer or
 * an error.
 */
package com.android.myapplication.network

import com.android.myapplication.domain.model.WeathersDailyForecast
import com.android.myapplication.domain.model.WeathersNows
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherDailyApi {
    @GET("current")
    fun getWeatherNow(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("key") key: String
    ): Single<WeathersNows>

    @GET("forecast/daily")
    fun getWeatherDailyForecast(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("key") key: String,
        @Query("days") days: Int
    ): Single<WeathersDailyForecast>
}
