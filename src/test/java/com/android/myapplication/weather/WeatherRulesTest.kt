/*
 * Checks rules that hold on their own, apart from any server: chart scaling, unit conversions, the
 * background video and icons chosen from weather codes, air-quality and UV bands, time formatting
 * under several time zones, and the parcelling of the weather models. Each test calls Utils,
 * TimeUtils or a view directly with app as the context and compares the result with fixed
 * expectations or resources looked up by name.
 */
package com.android.myapplication.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcel
import android.widget.FrameLayout
import android.widget.TextView
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.domain.model.AirQuarity
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hourly
import com.android.myapplication.domain.model.MainAqi
import com.android.myapplication.domain.model.Weather
import com.android.myapplication.domain.model.WeatherDaily
import com.android.myapplication.ui.view.LineChartViewDouble
import com.android.myapplication.utils.TimeUtils
import com.android.myapplication.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WeatherRulesTest : AppTest() {

    /**
     * Looks a string up by name so a band number can be built into the key, e.g.
     * "title_air_quality_" followed by 3.
     */
    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))

    @Test
    fun temperatureLinesKeepTheirScaleAndSkipMissingPoints() {
        // Collects the start and stop y of every line the chart draws.
        val ys = ArrayList<Float>()
        val canvas = object : Canvas(Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                // Only drawLine is overridden; every other draw call still reaches the bitmap.
                ys += listOf(startY, stopY)
            }
        }
        // Made in code, so with the one-argument constructor; -1000 marks a missing value.
        val chart = LineChartViewDouble(app)
        FrameLayout(app).addView(chart)
        // Day values cycle 20..24 with points 1 and 5 missing; night values cycle 10..14.
        chart.setTempDay(IntArray(24) { 20 + it % 5 }.also { it[1] = -1000; it[5] = -1000 })
        chart.setTempNight(IntArray(24) { 10 + it % 5 })
        chart.layout(0, 0, 1000, 400)
        chart.draw(canvas)
        // Every y stays inside the 400 px height.
        assertTrue(ys.isNotEmpty() && ys.all { it in 0f..400f })
        // A spread above 200 px means the 10..24 range is stretched over the chart instead of
        // squeezed into a band.
        assertTrue("the lines span the chart", ys.max() - ys.min() > 200)
    }

    @Test
    fun rainAndTemperatureConversions() {
        // Every two-decimal fraction the server sends is its whole percent; more decimals are cut.
        for (i in 0..100) assertEquals("$i%", Utils.percentRain(BigDecimal(i).movePointLeft(2).toPlainString()))
        // "0.999" is 99.9 percent and gives 99%, so the fraction is truncated, not rounded.
        assertEquals("99%", Utils.percentRain("0.999"))

        // The conversion rounds to the nearest degree: 300 K is 26.85 and gives 27, 273.5 K is
        // 0.35 and gives 0, and 250 K is -23.15 and gives -23.
        assertEquals(27f, Utils.convertKelvinToC(300.0))
        assertEquals(0f, Utils.convertKelvinToC(273.5))
        assertEquals(-23f, Utils.convertKelvinToC(250.0))
    }

    @Test
    fun backgroundVideoFollowsTheWeatherCodeAndDayOrNight() {
        val prefix = "android.resource://${app.packageName}/"
        listOf(
            Triple(200, "11d", 15), Triple(232, "11n", 15), Triple(300, "10d", 10), Triple(531, "10n", 11),
            Triple(600, "13d", 14), Triple(622, "13n", 14), Triple(700, "50d", 8), Triple(721, "50n", 8),
            Triple(731, "50d", 9), Triple(741, "50d", 9), Triple(781, "50n", 9), Triple(800, "01d", 2),
            Triple(800, "01n", 3), Triple(801, "02d", 6), Triple(802, "03d", 6), Triple(802, "03n", 7),
            Triple(803, "04d", 4), Triple(804, "04n", 5), Triple(900, "01d", 5), Triple(233, "11d", 5)
        ).forEach { (code, icon, video) ->
            val id = 2131820600 + video
            // Rows that share a video number expect the same video; 900 and 233 fall outside the
            // listed codes and share the video that 804 gets at night.
            assertEquals("$code $icon", prefix + id, Utils.setupBackground(code, icon, app))
            // The expected id must name a raw resource.
            assertEquals("raw", app.resources.getResourceTypeName(id))
        }
    }

    @Test
    fun airQualityAndUvBands() {
        val content = TextView(app)
        val title = TextView(app)
        // Pairs sit on each band's edges: 0 to 50 is band 1, 51 to 100 is band 2, and so on up to
        // band 6 above 300.
        listOf(0 to 1, 50 to 1, 51 to 2, 100 to 2, 101 to 3, 150 to 3, 151 to 4, 200 to 4, 201 to 5, 300 to 5,
            301 to 6, 500 to 6).forEach { (aqi, band) ->
            Utils.contentAirQuality(AirQuarity(main = MainAqi(aqi)), app, content, title)
            // contentAirQuality fills both views, while contentQuality returns only the title for
            // a DataNow whose aqi is a string.
            assertEquals("aqi $aqi", string("title_air_quality_$band"), title.text)
            assertEquals("aqi $aqi", string("content_air_quality_$band"), content.text)
            assertEquals("aqi $aqi", string("title_air_quality_$band"), Utils.contentQuality(DataNow(aqi = "$aqi"), app))
        }
        // UV bands: below 3 low, below 6 average, below 8 high, below 11 very high, and 11 or more
        // extreme.
        listOf(0f to "content_low", 2.9f to "content_low", 3f to "content_average", 5.9f to "content_average",
            6f to "content_high", 7.9f to "content_high", 8f to "content_very_hight", 10.9f to "content_very_hight",
            11f to "content_extremely_hight").forEach { (uv, text) ->
            Utils.contentUV(uv, content, app)
            assertEquals("uv $uv", string(text), content.text)
        }
    }

    @Test
    fun iconsForTheCodesBothServersSend() {
        assertEquals(R.drawable.ic_clear_sky_d, Utils.ivIconNow("01d"))
        assertEquals(R.drawable.ic_clear_sky_n, Utils.ivIconNow("01n"))
        assertEquals(R.drawable.ic_rain_n, Utils.ivIconNow("10n"))
        // Codes with a one-letter prefix map as well as the plain codes.
        assertEquals(R.drawable.ic_overcast_clouds_d, Utils.ivIconNow("c04d"))
        assertEquals(R.drawable.ic_fog_n, Utils.ivIconNow("a05n"))
        // An unknown code gives 0 rather than an exception.
        assertEquals(0, Utils.ivIconNow("x99d"))

        // setIconNow takes the numeric weather code, not the icon string.
        assertEquals(R.raw.ic_weather33_clear, Utils.setIconNow(800))
        assertEquals(R.raw.ic_weather12_showers, Utils.setIconNow(502))
        assertEquals(R.raw.ic_weather19_flurries, Utils.setIconNow(741))
        assertEquals(R.raw.ic_weather15_storms, Utils.setIconNow(200))
    }

    @Test
    fun hourKeysAndWeekdaysOfTheDates() {
        // The saved default zone is restored in finally, so later tests run in the usual zone.
        val zone = TimeZone.getDefault()
        try {
            // 1710000000 is 2024-03-09 16:00 UTC.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            // The key reads yyyy-MM-dd:HH in the default zone; Tokyo is UTC+9, so 16:00 UTC
            // becomes hour 01 of the next day.
            assertEquals("2024-03-10:01", TimeUtils.convertUnixSecondToDateLineChartTime(1710000000))
            // 2400 s later is 16:40 UTC, 01:40 in Tokyo, yet it reads 01:00: the minutes print as
            // 00.
            assertEquals("01:00", TimeUtils.convertUnixSecondToDateTime(1710002400))
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            // Kolkata is UTC+5:30: 16:40 UTC is 22:10, hour 22.
            assertEquals("2024-03-09:22", TimeUtils.convertUnixSecondToDateLineChartTime(1710002400))
            assertEquals("22:00", TimeUtils.convertUnixSecondToDateTime(1710002400))
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            assertEquals("16:00", TimeUtils.convertUnixSecondToDateTime(1710002400))
            // The key of now is the one the tab and the service build for the current hour.
            assertEquals(SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date()),
                TimeUtils.convertUnixSecondToDateLineChartTime(System.currentTimeMillis() / 1000))
        } finally {
            TimeZone.setDefault(zone)
        }
        // getDayOfWeek parses yyyy-MM-dd and returns a Calendar weekday constant; the third case
        // is a leap day.
        assertEquals(Calendar.SUNDAY, TimeUtils.getDayOfWeek("2024-03-10"))
        assertEquals(Calendar.SATURDAY, TimeUtils.getDayOfWeek("2024-03-16"))
        assertEquals(Calendar.THURSDAY, TimeUtils.getDayOfWeek("2024-02-29"))
    }

    @Test
    fun weatherSurvivesTheBundleTheServiceReceives() {
        // Every constructor field is filled, so equality after the round trip covers all of them.
        val now = DataNow("48.85°N 2.35°E", "21.4", "20.9", "57", "64", "3.5", "10.0", "14.2", "5.12",
            WeatherDaily("r01d", "500", "Light rain"))
        val hours = arrayListOf(Hourly("1710000000", "294.55", "294.1", "1012", "64", "287.3", "5.12", "70",
            "10000", "3.5", "180", "4.6", listOf(Weather("500", "Rain", "Light rain", "10d")), "0.53"))
        val parcel = Parcel.obtain()
        Bundle().apply {
            putParcelable("weather", now)
            putParcelableArrayList("weather_hour", hours)
        }.writeToParcel(parcel, 0)
        // Rewound before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0)
        val back = parcel.readBundle(DataNow::class.java.classLoader)!!
        parcel.recycle()
        // Compared by equals on the models, field for field.
        assertEquals(now, back.getParcelable<DataNow>("weather"))
        assertEquals(hours, back.getParcelableArrayList<Hourly>("weather_hour"))
    }
}
