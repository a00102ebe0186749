/*
 * Keeps lap times in the order they are added; getLapTimes returns that same mutable list, not a
 * copy.
 */
package com.android.myapplication.domain.model

class LapTimeBlock {
    private var mLapTimes: ArrayList<Double> = ArrayList()
    fun addLapTime(lapTime: Double) {
        mLapTimes.add(lapTime)
    }

    fun getLapTimes(): ArrayList<Double> {
        return mLapTimes
    }
}
