/*
 * A choice between two values, Timer and StopWatch; ordinals follow declaration order.
 */
package com.android.myapplication.domain.model

enum class TimeModel {
    Timer,
    StopWatch
}
