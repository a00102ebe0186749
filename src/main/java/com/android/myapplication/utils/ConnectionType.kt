/*
 * Transport of the default network as NetworkMonitorUtil reports it; null there means none of
 * these three.
 */
package com.android.myapplication.utils

enum class ConnectionType {
    Wifi,
    Cellular,
    Ethernet
}
