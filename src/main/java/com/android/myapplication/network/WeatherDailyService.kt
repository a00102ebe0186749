/*
 * Builds the Retrofit client for the weatherbit daily API, reading its key and base URL from JVM
 * system properties. create() overwrites the shared key on each run, so key holds a read value
 * only after the first call.
 */
package com.android.myapplication.network

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherDailyService {
    companion object {
        /** The API key that create() read; requests pass it as key. */
        var key = ""
            private set

        fun create(): WeatherDailyApi {
            // A missing property falls back to the empty default.
            key = System.getProperty("weather.weatherbit.key", "")
            // Gson turns response JSON into objects, and the RxJava2 adapter lets WeatherDailyApi
            // methods return Rx types.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("weather.weatherbit.url", "https://api.weatherbit.io/v2.0/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retrofit.create(WeatherDailyApi::class.java)
        }
    }
}
