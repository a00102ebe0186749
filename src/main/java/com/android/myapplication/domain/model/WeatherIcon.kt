/*
 * Pairs an icon name with an Int icon value, and both fields are mutable.
 */
package com.android.myapplication.domain.model

data class WeatherIcon(
    var nameIcon: String,
    var icon: Int,
)
