/*
 * Holds four weather results as LiveData and fills them on request. getWeatherDailyHour and each
 * get...WithLocation call build an RxJava Single from one of the two injected APIs and unwrap the
 * object or list the screen needs. They hand it to load, which subscribes on the io scheduler and
 * posts the result to the matching LiveData. All subscriptions collect in one CompositeDisposable,
 * which onCleared clears. The lateinit fields must be set before any request call, or reading them
 * throws.
 */
package com.android.myapplication.ui.weathers

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.myapplication.database.IdCityDatabase
import com.android.myapplication.di.AppComponent
import com.android.myapplication.domain.model.AirQuarity
import com.android.myapplication.domain.model.DataDailyForecast
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.WeatherDailyHour
import com.android.myapplication.network.WeatherDailyApi
import com.android.myapplication.network.WeatherDailyService
import com.android.myapplication.network.WeatherService
import com.android.myapplication.network.WeathersApi
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The four fields are set by WeatherViewModel_MembersInjector right after construction.
 */
class WeatherViewModel : ViewModel(), AppComponent.Injectable {
    lateinit var application: Application
    lateinit var idCityDatabase: IdCityDatabase
    lateinit var weathersApi: WeathersApi
    lateinit var weatherDailyApi: WeatherDailyApi

    /**
     * Each MutableLiveData is exposed only through a LiveData getter, so observers cannot write to
     * it.
     */
    private val weatherDailyHour = MutableLiveData<WeatherDailyHour>()
    private val weatherDailyForecast = MutableLiveData<List<DataDailyForecast>>()
    private val weatherNow = MutableLiveData<List<DataNow>>()
    private val airQuarity = MutableLiveData<List<AirQuarity>>()
    private val disposables = CompositeDisposable()

    override fun inject(appComponent: AppComponent) = appComponent.inject(this)

    fun getWeatherDailyHourLiveData(): LiveData<WeatherDailyHour> = weatherDailyHour

    fun getWeatherDailyForecast(): LiveData<List<DataDailyForecast>> = weatherDailyForecast

    fun getWeatherNowLiveData(): LiveData<List<DataNow>> = weatherNow

    fun getAirQuarityLiveData(): LiveData<List<AirQuarity>> = airQuarity

    /**
     * Passes lat and lon to the API as strings, together with the exclusions and the key; the
     * whole response reaches the LiveData unchanged.
     */
    fun getWeatherDailyHour(lat: String, lon: String) =
        load(weathersApi.getWeatherDailyHour(lat, lon, EXCLUDE, WeatherService.key), weatherDailyHour)

    fun getWeatherDailyForecastWithLocation(lat: String, lon: String) =
        load(weatherDailyApi.getWeatherDailyForecast(lat, lon, WeatherDailyService.key, DAYS).map { it.data!! },
            weatherDailyForecast)

    fun getWeatherNowWithLocation(lat: String, lon: String) =
        load(weatherDailyApi.getWeatherNow(lat, lon, WeatherDailyService.key).map { it.getData()!! }, weatherNow)

    fun getAirQualityWithLocation(lat: String, lon: String) =
        load(weathersApi.getAirQuality(lat, lon, WeatherService.key).map { it.list!! }, airQuarity)

    // Runs the request off the main thread and posts its answer; a failure is only logged.
    private fun <T> load(request: Single<T>, target: MutableLiveData<T>) {
        // Uses postValue because the result arrives on an io thread; with no observeOn, both
        // callbacks run there. If the same request runs twice, both answers post and the one that
        // finishes last remains.
        disposables.add(request.subscribeOn(Schedulers.io())
            .subscribe({ target.postValue(it) }, { Log.e(TAG, "weather request failed", it) }))
    }

    override fun onCleared() {
        // clear disposes every pending request, so no answer is posted after the ViewModel is
        // gone.
        disposables.clear()
    }

    companion object {
        private const val TAG = "WeatherViewModel"
        // Only the hourly block of One Call is read.
        private const val EXCLUDE = "current,minutely,daily,alerts"
        // The forecast list shows six days.
        private const val DAYS = 6
    }
}
