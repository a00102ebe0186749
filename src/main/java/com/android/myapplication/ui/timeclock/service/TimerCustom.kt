package com.android.myapplication.ui.timeclock.service

import android.os.Handler
import android.os.Looper

/**
 * Calls onTick every interval ms on the main thread, and onFinish once total ms have ticked by
 * (total -1 ticks until cancelled). pause keeps the elapsed time, cancel resets it.
 */
abstract class TimerCustom(private val interval: Long, private val total: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            elapsed += interval
            onTick()
            if (total != -1L && elapsed >= total) {
                running = false
                onFinish()
            } else if (running) {
                handler.postDelayed(this, interval)
            }
        }
    }

    abstract fun onTick()

    abstract fun onFinish()

    fun start() {
        if (running) return
        running = true
        handler.postDelayed(tick, interval)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun cancel() {
        pause()
        elapsed = 0
    }
}
