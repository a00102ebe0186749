package com.android.myapplication.network

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.myapplication.utils.NetworkMonitorUtil

/**
 * True while a default network is up; watched only while the LiveData has active observers.
 */
class CheckConnectionInternet(application: Application) : LiveData<Boolean>() {
    private val networkMonitor = NetworkMonitorUtil(application).apply {
        setResult { isAvailable, _ -> postValue(isAvailable) }
    }

    override fun onActive() = networkMonitor.register()

    override fun onInactive() = networkMonitor.unregister()
}
