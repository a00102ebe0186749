package com.android.myapplication.domain.bus

/**
 * Posted when the network is gained (true) or lost (false).
 */
class CheckConnectNetworkBus(val checkConnect: Boolean)
