/*
 * Dagger singleton component built from AppModule and ApiModule. It exposes the APIs, the
 * Application and the city database, and fills the injected fields of MainApp and
 * WeatherViewModel.
 */
package com.android.myapplication.di

import android.app.Application
import com.android.myapplication.database.IdCityDatabase
import com.android.myapplication.network.ApiModule
import com.android.myapplication.network.WeatherDailyApi
import com.android.myapplication.network.WeathersApi
import com.android.myapplication.ui.weathers.WeatherViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ApiModule::class])
interface AppComponent {
    fun weathersApi(): WeathersApi
    fun weathersDailyApi(): WeatherDailyApi

    fun application(): Application

    fun getIdCityDatabase(): IdCityDatabase

    fun inject(app: MainApp)
    fun inject(viewModel: WeatherViewModel)

    /**
     * AppFactory hands the component to view models that implement this, right after it constructs
     * them.
     */
    interface Injectable{
        fun inject(appComponent: AppComponent)
    }
}
