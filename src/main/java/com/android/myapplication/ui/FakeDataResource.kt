package com.android.myapplication.ui

import com.android.myapplication.R
import com.android.myapplication.domain.model.Country
import com.android.myapplication.domain.model.WeatherIcon
import com.android.myapplication.domain.type.TypeLanguage

class FakeDataResource {

    /**
     * One entry per icon code, openweathermap's first, then weatherbit's; codes of the same
     * condition share its day or night drawable.
     */
    fun listIcon(): ArrayList<WeatherIcon> {
        val list = ArrayList<WeatherIcon>()
        for (codes in listOf(OPEN_WEATHER_CODES, WEATHERBIT_CODES)) {
            codes.forEachIndexed { i, code ->
                list.add(WeatherIcon(code + "d", CONDITION_ICONS[i].first))
                list.add(WeatherIcon(code + "n", CONDITION_ICONS[i].second))
            }
        }
        return list
    }

    /**
     * One country per language except NONE, in enum order; "UNITED_KINGDOM" is named
     * "United Kingdom".
     */
    fun listCountry(): ArrayList<Country> =
        TypeLanguage.values().filter { it != TypeLanguage.NONE }.mapTo(ArrayList()) { language ->
            Country(
                language.name,
                language.name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar { c -> c.uppercaseChar() } },
                FLAGS[language.ordinal],
                language.value
            )
        }

    companion object {
        private val OPEN_WEATHER_CODES = listOf("01", "02", "03", "04", "09", "10", "11", "13", "50")
        private val WEATHERBIT_CODES = listOf("c01", "c02", "c03", "c04", "d01", "r01", "t01", "s01", "a05")
        // Day and night drawables of each condition, in the order of the code lists above.
        private val CONDITION_ICONS = listOf(
            R.drawable.ic_clear_sky_d to R.drawable.ic_clear_sky_n,
            R.drawable.ic_few_clouds_d to R.drawable.ic_few_clouds_n,
            R.drawable.ic_broken_clouds_d to R.drawable.ic_broken_clouds_n,
            R.drawable.ic_overcast_clouds_d to R.drawable.ic_overcast_clouds_n,
            R.drawable.ic_drizzle_d to R.drawable.ic_drizzle_n,
            R.drawable.ic_rain_d to R.drawable.ic_rain_n,
            R.drawable.ic_thunderstorm_d to R.drawable.ic_thunderstorm_n,
            R.drawable.ic_snow_d to R.drawable.ic_snow_n,
            R.drawable.ic_fog_d to R.drawable.ic_fog_n
        )
        // Flags in TypeLanguage order.
        private val FLAGS = listOf(
            R.drawable.ic_flag_vietnam, R.drawable.ic_flag_china, R.drawable.ic_flag_united_kingdom,
            R.drawable.ic_flag_france, R.drawable.ic_flag_japan, R.drawable.ic_flag_spain,
            R.drawable.ic_flag_thailand
        )
    }
}
