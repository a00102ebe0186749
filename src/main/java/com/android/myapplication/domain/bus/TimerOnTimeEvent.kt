package com.android.myapplication.domain.bus

/**
 * Posted on the Otto bus when a finished countdown starts ringing.
 */
class TimerOnTimeEvent
