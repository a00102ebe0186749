/*
 * Runs the app against a local weather server at a fixed place and checks the weather tab: current
 * weather, background video, six daily rows, the 24-hour strip and chart, and air quality, each
 * against the JSON the server returns for the same query. Other tests check what holds the weather
 * back: a denied location permission, or no fix yet. They also cover a failing endpoint and the
 * network panel driven by the ConnectivityManager callbacks the tab registers. Views come through
 * the fragment's binding; rows and columns built at runtime are found by id name. Results arrive
 * asynchronously, so checks wait with waitUntil.
 */
package com.android.myapplication.weather

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentWeathersBinding
import com.android.myapplication.ui.FakeDataResource
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.weathers.WeathersFragment
import com.android.myapplication.ui.widgets.CircleProgressDialog
import com.android.myapplication.ui.widgets.ConnectionDialog
import com.android.myapplication.utils.Utils
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import weatherserver.WeatherServer
import java.math.BigDecimal
import java.net.URL
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.roundToInt

class WeatherTabTest : AppTest() {
    /**
     * Coordinates given both to the location shadow and to answer's queries.
     */
    private val lat = 48.85
    private val lon = 2.35

    /** What the stand-in answers for this place, fetched the way the app asks. */
    private fun answer(server: WeatherServer, path: String): JsonObject =
        JsonParser.parseString(URL("${server.baseUrl()}$path?lat=$lat&lon=$lon&days=6").readText()).asJsonObject

    /**
     * Binds to the already inflated view of the first WeathersFragment; first throws if none is
     * attached.
     */
    private fun weatherTab(main: MainActivity) = FragmentWeathersBinding.bind(
        main.supportFragmentManager.fragments.first { it is WeathersFragment }.requireView())

    /**
     * Resolves the id from its name at runtime, for numbered ids such as tv_hour_0..23 and for
     * rows built in code.
     */
    private fun View.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName)).text.toString()

    /**
     * "0.53" moves two places to 53 and becomes "53%"; toInt drops any digits past the second
     * decimal.
     */
    private fun percent(fraction: String) = "${BigDecimal(fraction).movePointRight(2).toInt()}%"

    @Test
    fun weatherTabShowsTheServersAnswerForTheDeviceLocation() {
        val server = startServer()
        giveLocation(lat, lon)
        val main = startApp()
        val tab = weatherTab(main)
        // One condition for each answer: the title for current weather, the rain text for hourly,
        // PM2.5 for air pollution and six rows for daily.
        waitUntil("the four answers") {
            tab.tvLocationTitle.text.isNotEmpty() && tab.rlCharts1.tvRain0.text.isNotEmpty() &&
                tab.itemAirQuality.tvContentPm25.text.isNotEmpty() && tab.rlDailyForecast.childCount == 6
        }

        val now = answer(server, "v2.0/current")["data"].asJsonArray[0].asJsonObject
        val weather = now["weather"].asJsonObject
        assertEquals(now["city_name"].asString, tab.tvLocationTitle.text)
        assertEquals(now["temp"].asDouble.roundToInt().toString(), tab.itemWeatherLocation.tvTemperature.text)
        assertEquals(weather["description"].asString, tab.itemWeatherLocation.tvTypeWeather.text)
        assertEquals(now["aqi"].asString, tab.itemWeatherLocation.tvQuality.text)
        // The server's icon carries a one-letter prefix; substring(1, 4) gives the three-character
        // code that setupBackground takes.
        val video = Utils.setupBackground(weather["code"].asInt, weather["icon"].asString.substring(1, 4), app)
        assertEquals(video, shadowOf(main.findViewById<VideoView>(R.id.video_view)).videoURIString)

        val days = answer(server, "v2.0/forecast/daily")["data"].asJsonArray.map { it.asJsonObject }
        // The maximum shown with the current weather is day 0's, rounded.
        assertEquals(days[0]["max_temp"].asDouble.roundToInt().toString(), tab.itemWeatherLocation.tvMaxTemp.text)
        val weekdays = listOf(R.string.alarm_setup_days_monday_text_view, R.string.alarm_setup_days_tuesday_text_view,
            R.string.alarm_setup_days_wednesday_text_view, R.string.alarm_setup_days_thursday_text_view,
            R.string.alarm_setup_days_friday_text_view, R.string.alarm_setup_days_saturday_text_view,
            R.string.alarm_setup_days_sunday_text_view)
        for (d in 0..5) {
            val row = tab.rlDailyForecast.getChildAt(d)
            val date = days[d]["datetime"].asString
            // The day label is the date from index 5 on, month and day without the year.
            assertEquals(date.substring(5), row.text("tvDay"))
            // dayOfWeek runs 1 for Monday to 7 for Sunday, so subtracting 1 indexes the
            // Monday-first list.
            assertEquals(app.getString(weekdays[LocalDate.parse(date).dayOfWeek.value - 1]), row.text("tvTh"))
            assertEquals(days[d]["weather"].asJsonObject["description"].asString, row.text("tvDailyDescription"))
            // Daily rain is shown as sent plus "%", whereas the hourly fraction goes through
            // percent.
            assertEquals(days[d]["pop"].asString + "%", row.text("tv_percent_rain"))
            // Daily max and min are shown as sent, not rounded.
            assertEquals(days[d]["max_temp"].asString, row.text("tv_max"))
            assertEquals(days[d]["min_temp"].asString, row.text("tv_min"))
        }

        // The 24 hours start at the current one; the chart plots their temperatures in Celsius.
        val hours = answer(server, "data/2.5/onecall")["hourly"].asJsonArray.map { it.asJsonObject }
        val hour = LocalTime.now().hour
        val icons = FakeDataResource().listIcon()
        for (h in 0..23) {
            // Labels wrap past midnight: at hour 22, h = 3 gives (22 + 3) % 24 = 1, shown as
            // "01:00".
            assertEquals(String.format("%02d:00", (hour + h) % 24), tab.rlCharts1.root.text("tv_hour_$h"))
            assertEquals(percent(hours[h]["pop"].asString), tab.rlCharts1.root.text("tv_rain_$h"))
            // Index 3 of compoundDrawables is the bottom drawable.
            val icon = tab.rlCharts1.root.findViewById<TextView>(
                app.resources.getIdentifier("tv_hour_$h", "id", app.packageName)).compoundDrawables[3]
            val code = hours[h]["weather"].asJsonArray[0].asJsonObject["icon"].asString
            assertEquals(icons.first { it.nameIcon == code }.icon, shadowOf(icon).createdFromResId)
        }
        // Only the first 24 hours, converted from Kelvin and rounded, are compared with the
        // chart's first data set as floats.
        assertEquals(hours.take(24).map { (it["temp"].asDouble - 273.15).roundToInt().toFloat() },
            (tab.rlCharts1.lineChar.data.dataSets[0] as LineDataSet).entries.map { it.y })

        val air = answer(server, "data/2.5/air_pollution")["list"].asJsonArray[0].asJsonObject
        val parts = air["components"].asJsonObject
        val quality = tab.itemAirQuality
        listOf(quality.tvContentPm25 to "pm2_5", quality.tvContentPm10 to "pm10", quality.tvContentSO2 to "so2",
            quality.tvContentNO2 to "no2", quality.tvContentO3 to "o3", quality.tvContentCO to "co").forEach { (view, key) ->
            assertEquals(key, parts[key].asDouble.roundToInt().toString(), view.text)
        }
        val aqi = air["main"].asJsonObject["aqi"].asInt
        assertEquals(aqi.toFloat(), quality.circularProgressBar.progress)
        // Counts the thresholds the aqi exceeds: 120 exceeds 50 and 100, so band 3, the same edges
        // the rules test checks.
        val band = listOf(50, 100, 150, 200, 300).count { aqi > it } + 1
        assertEquals(app.getString(app.resources.getIdentifier("title_air_quality_$band", "string", app.packageName)),
            quality.tvTitleAir.text)
        // Once everything has loaded, no progress dialog is still showing.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<CircleProgressDialog>().none { it.isShowing })
    }

    @Test
    fun aFreshInstallAsksForTheLocationAndLoadsTheWeatherOnceAllowed() {
        val server = startServer()
        giveLocation(lat, lon)
        // Denied up front so that startApp leads the app to request the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startApp()
        val tab = weatherTab(main)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(99, request.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        assertWeatherOnlyAfter(server, tab) {
            // Granting in the shadow and then delivering the result callback stands for the user
            // accepting the request.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
    }

    @Test
    fun withNoLocationCachedYetTheWeatherLoadsWhenTheFirstFixComes() {
        val server = startServer()
        // No location is given before launch, so only the fix given afterwards can start the
        // loading.
        assertWeatherOnlyAfter(server, weatherTab(startApp())) { giveLocation(lat, lon) }
    }

    /** No weather shows for a second; after [event], the current weather for the place does. */
    private fun assertWeatherOnlyAfter(server: WeatherServer, tab: FragmentWeathersBinding, event: () -> Unit) {
        // About a second of idling with real sleeps gives any asynchronous load time to show up
        // before the empty title is checked.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals("", tab.tvLocationTitle.text.toString())
        event()
        waitUntil("the current weather") { tab.tvLocationTitle.text.isNotEmpty() }
        assertEquals(answer(server, "v2.0/current")["data"].asJsonArray[0].asJsonObject["city_name"].asString,
            tab.tvLocationTitle.text)
    }

    @Test
    fun aFailingServerLeavesTheProgressDialogUpAndShowsWhatDidArrive() {
        val server = startServer()
        // Points the openweathermap base URL at a path the server does not serve, so the hourly
        // and air requests fail while the current weather still arrives.
        System.setProperty("weather.openweathermap.url", server.baseUrl() + "missing/")
        giveLocation(lat, lon)
        val main = startApp()
        val tab = weatherTab(main)
        // Each failure logs one line under the WeatherViewModel tag; two lines mean both requests
        // have failed.
        waitUntil("both openweathermap requests to fail") { ShadowLog.getLogsForTag("WeatherViewModel").size == 2 }
        waitUntil("the current weather") { tab.tvLocationTitle.text.isNotEmpty() }

        assertFalse(main.isFinishing)
        // The hourly and air views stay empty.
        assertEquals("", tab.rlCharts1.tvHour0.text.toString())
        assertEquals("", tab.itemAirQuality.tvContentPm25.text.toString())
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<CircleProgressDialog>().single().isShowing)
    }

    /**
     * Incremented for each network so that every simulated Network is distinct.
     */
    private var netId = 100

    /** A network the device gains, carrying [transport]. */
    private fun network(transport: Int): Network = ShadowNetwork.newInstance(netId++).also {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // Registers the new network's capabilities with the shadow connectivity manager so the
        // callback can read its transport.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkCapabilities(it, capabilities)
    }

    /**
     * Takes a snapshot of the callbacks registered at the time of the call.
     */
    private fun callbacks() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()

    private fun assertNetworkPanel(tab: FragmentWeathersBinding, shown: Boolean) {
        // Shown means the panel is visible while the weather scroll and title are gone; hidden is
        // the reverse.
        val (panel, weather) = if (shown) View.VISIBLE to View.GONE else View.GONE to View.VISIBLE
        assertEquals(panel, tab.layoutNetwork.visibility)
        assertEquals(weather, tab.scrollWeather.visibility)
        assertEquals(weather, tab.constTitle.visibility)
    }

    @Test
    fun losingTheNetworkShowsTheDialogAndPanelUntilWifiComesBack() {
        val main = startApp()
        val tab = weatherTab(main)
        // The tab registers exactly one network callback.
        assertEquals(1, callbacks().size)

        callbacks().forEach { it.onLost(network(NetworkCapabilities.TRANSPORT_WIFI)) }
        idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ConnectionDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
        assertNetworkPanel(tab, true)
        // OK dismisses the dialog and removes its fragment.
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is ConnectionDialog })

        // A new Wi-Fi network hides the panel again.
        callbacks().forEach { it.onAvailable(network(NetworkCapabilities.TRANSPORT_WIFI)) }
        idle()
        assertNetworkPanel(tab, false)
    }

    @Test
    fun onlyWifiOrCellularBringsTheWeatherBack() {
        val tab = weatherTab(startApp())
        callbacks().forEach { it.onLost(network(NetworkCapabilities.TRANSPORT_CELLULAR)) }
        idle()
        // Ethernet does not bring the weather back, so the panel stays.
        callbacks().forEach { it.onAvailable(network(NetworkCapabilities.TRANSPORT_ETHERNET)) }
        idle()
        assertNetworkPanel(tab, true)
        // Cellular does.
        callbacks().forEach { it.onAvailable(network(NetworkCapabilities.TRANSPORT_CELLULAR)) }
        idle()
        assertNetworkPanel(tab, false)
    }
}
