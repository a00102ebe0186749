package com.android.myapplication.domain

/**
 * Posted when the notification switch changes; isCheck is its new state.
 */
class CheckNotificationBus(val isCheck: Boolean)
