/*
 * Builds the Retrofit client for the OpenWeatherMap API, taking its key and base URL from JVM
 * system properties with fallbacks. Each create() call rewrites the shared key before the client
 * is built.
 */
package com.android.myapplication.network

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherService {

    companion object {
        /** The API key that create() read; requests pass it as appid. */
        var key = ""
            private set

        fun create(): WeathersApi {
            // Read before building, so key is set by the time the returned client exists.
            key = System.getProperty("weather.openweathermap.key", "")

            // Gson parses JSON bodies and the RxJava2 adapter lets WeathersApi methods return Rx
            // types.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("weather.openweathermap.url", "https://api.openweathermap.org/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retrofit.create(WeathersApi::class.java)
        }
    }
}
