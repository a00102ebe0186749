/*
 * Tells a callback set by the caller when the default network becomes available, along with its
 * transport, or when it is lost. register and unregister add and remove the same NetworkCallback,
 * so they go in pairs. setResult can be called before or after register, and events that arrive
 * with no callback set are dropped.
 */
package com.android.myapplication.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Reports the default network coming and going. The context is read only in register(), so this
 * can be built while its activity is still being constructed.
 */
class NetworkMonitorUtil(private val context: Context) {
    private var result: ((isAvailable: Boolean, type: ConnectionType?) -> Unit)? = null

    /**
     * A getter, so the service is looked up on each use rather than at construction.
     */
    private val connectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Wi-Fi is checked first, so a network reporting several transports is labelled by the
            // first match; with no capabilities, or none of these transports, the type is null.
            val type = when {
                capabilities == null -> null
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.Wifi
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.Cellular
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.Ethernet
                else -> null
            }
            result?.invoke(true, type)
        }

        override fun onLost(network: Network) {
            // Without a Handler, ConnectivityManager invokes these callbacks on its own thread,
            // not the main thread, so result runs there too.
            result?.invoke(false, null)
        }
    }

    fun setResult(result: (isAvailable: Boolean, type: ConnectionType?) -> Unit) {
        this.result = result
    }

    fun register() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
