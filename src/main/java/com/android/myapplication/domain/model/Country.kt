/*
 * Country record whose fields all have defaults, so it can be built with no arguments.
 */
package com.android.myapplication.domain.model

data class Country(
    val nameId: String = "",
    val nameCountry: String = "",
    val icon: Int = 0,
    val nameShort: String = ""
)
