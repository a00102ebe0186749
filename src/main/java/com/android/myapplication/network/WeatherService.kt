package com.android.myapplication.network

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherService {

    companion object {
        fun create(): WeathersApi {

            // The base URL is the host root, so WeathersApi endpoint paths carry their full path;
            // Gson parses bodies.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.openweathermap.org/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retrofit.create(WeathersApi::class.java)
        }
    }
}
