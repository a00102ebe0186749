/*
 * Retrofit interface for the openweathermap One Call forecast and the air-pollution endpoints.
 * Each sends the latitude and longitude as strings with the key as appid and returns a Single that
 * emits the parsed answer.
 */
package com.android.myapplication.network

import com.android.myapplication.domain.model.ListAir
import com.android.myapplication.domain.model.WeatherDailyHour
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface WeathersApi {
    /**
     * One Call forecast; exclude names the blocks left out of the answer.
     */
    @GET("data/2.5/onecall")
    fun getWeatherDailyHour(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("exclude") exclude: String,
        @Query("appid") appid: String
    ): Single<WeatherDailyHour>

    @GET("data/2.5/air_pollution")
    fun getAirQuality(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appid: String
    ): Single<ListAir>
}
