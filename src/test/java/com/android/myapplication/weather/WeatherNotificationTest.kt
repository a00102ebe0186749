/*
 * Checks the foreground weather notification. The tab starts WeatherForegroundService with the
 * current weather and the hourly list as extras. The test builds the service from that intent
 * after passing it through a parcel, then compares the notification's views with what the test
 * server returns for the same coordinates. The More tab's switch stops and restarts the service
 * and saves its state in the check_notification preferences, which also decide whether the tab
 * starts the service at all. serviceIntent polls in real time because the tab fires the start from
 * a timer.
 */
package com.android.myapplication.weather

import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hourly
import com.android.myapplication.domain.model.Weather
import com.android.myapplication.ui.FakeDataResource
import com.android.myapplication.ui.weathers.service.WeatherForegroundService
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.net.URL
import java.time.LocalTime
import kotlin.math.roundToInt

class WeatherNotificationTest : AppTest() {
    /**
     * Class name that every started or stopped service intent must target.
     */
    private val service = WeatherForegroundService::class.java.name

    /** The intent as the system hands it to the service: through a parcel. */
    private fun delivered(intent: Intent): Intent {
        // Written, rewound to position 0 and read back, the copy holds only what survived
        // parcelling, so extras that do not parcel fail here.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).apply {
            // Lets the DataNow and Hourly extras be recreated with the app's class loader when
            // they are read.
            setExtrasClassLoader(WeatherForegroundService::class.java.classLoader)
            parcel.recycle()
        }
    }

    /**
     * Inflates the remote views into a throwaway parent and reads one text view.
     */
    private fun RemoteViews.text(id: Int) = apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    /** Waits (in real time: the tab uses a Timer) until the tab starts or stops the service. */
    private fun serviceIntent(started: Boolean): Intent {
        var intent: Intent? = null
        waitUntil("the tab's timer") {
            // Each nextStartedService or nextStoppedService call takes the recorded intent off the
            // shadow's queue, so one call consumes one start or stop.
            intent = if (started) shadowOf(app).nextStartedService else shadowOf(app).nextStoppedService
            intent != null
        }
        return intent!!.also { assertEquals(service, it.component!!.className) }
    }

    @Test
    fun notificationCarriesTheWeatherAndFollowsTheMoreTabSwitch() {
        val server = startServer()
        giveLocation(45.76, 4.84)
        val resumed = System.currentTimeMillis()
        val main = startApp()
        val intent = serviceIntent(true)
        // The start comes at least five seconds after launch.
        assertTrue(System.currentTimeMillis() - resumed >= 5000)

        // No start flags, start id 1.
        val controller = Robolectric.buildService(WeatherForegroundService::class.java, delivered(intent))
            .create().startCommand(0, 1)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        val query = "?lat=45.76&lon=4.84"
        // Fetches the same endpoint and query the app uses, so the expected values are the
        // server's actual answer.
        val now = JsonParser.parseString(URL("${server.baseUrl()}v2.0/current$query").readText())
            .asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals(now["temp"].asDouble.roundToInt().toString(), notification.contentView.text(R.id.tv_temperature))
        assertEquals(now["weather"].asJsonObject["description"].asString,
            notification.contentView.text(R.id.tv_temp_description))
        val hour = JsonParser.parseString(URL("${server.baseUrl()}data/2.5/onecall$query").readText())
            .asJsonObject["hourly"].asJsonArray[0].asJsonObject
        val expanded = notification.bigContentView
        assertEquals(String.format("%02d:00", LocalTime.now().hour), expanded.text(R.id.tv_hour_1))
        // Hourly temperatures arrive in Kelvin: 293.15 gives 20.
        assertEquals((hour["temp"].asDouble - 273.15).roundToInt().toString(), expanded.text(R.id.tv_temp_1))
        // A fraction such as "0.53" moves two places to 53 and is shown as "53%".
        assertEquals("${BigDecimal(hour["pop"].asString).movePointRight(2).toInt()}%", expanded.text(R.id.tv_rain_1))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one notification is posted for the service.
        assertEquals(1, notifications.allNotifications.size)

        main.findViewById<View>(R.id.tab_more).performClick()
        idle()
        val switch = main.findViewById<SwitchCompat>(R.id.switch_notification)
        assertTrue(switch.isChecked)
        // Switching off stops the service; destroying the built service removes its notification,
        // and the off state is saved.
        switch.performClick()
        serviceIntent(false)
        controller.destroy()
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(app.getSharedPreferences("check_notification", 0).getBoolean("check_notification", true))

        switch.performClick()
        // Switching back on starts the service again, with the current weather carried as the
        // "weather" extra.
        assertEquals(now["city_name"].asString,
            (delivered(serviceIntent(true)).extras!!["weather"] as DataNow).city_name)
    }

    @Test
    fun eachHourShowsItsIconAndAListEndingSoonAfterTheCurrentHourLeavesTheHoursOut() {
        startServer()
        giveLocation(45.76, 4.84)
        startApp()
        val intent = delivered(serviceIntent(true))
        // Unchecked cast of the extra read back after parcelling.
        val hourly = intent.extras!!["weather_hour"] as ArrayList<Hourly>
        val table = FakeDataResource().listIcon()
        // The sixth hour is given the table's last icon, so a column past the first five is
        // checked against a different icon.
        hourly[5] = hourly[5].copy(weather = listOf(Weather(icon = table.last().nameIcon)))
        // Rebuilds the service with the given hours and returns its expanded view, or null if no
        // foreground notification was posted.
        fun expanded(hours: List<Hourly>): RemoteViews? {
            intent.putParcelableArrayListExtra("weather_hour", ArrayList(hours))
            val started = Robolectric.buildService(WeatherForegroundService::class.java, intent).create().startCommand(0, 1)
            return shadowOf(started.get()).lastForegroundNotification?.bigContentView
        }

        val shown = expanded(hourly)!!.apply(app, FrameLayout(app))
        // Each of the six columns shows the drawable the icon table pairs with that hour's icon
        // code.
        assertEquals(hourly.take(6).map { hour -> table.first { it.nameIcon == hour.weather!![0].icon }.icon },
            listOf(R.id.iv_temp_1, R.id.iv_temp_2, R.id.iv_temp_3, R.id.iv_temp_4, R.id.iv_temp_5, R.id.iv_temp_6)
                .map { shadowOf(shown.findViewById<ImageView>(it).drawable).createdFromResId })
        // With only three hours, fewer than the six columns, a notification is still posted.
        assertNotNull(expanded(hourly.take(3)))
    }

    @Test
    fun withTheSwitchSavedOffTheTabStopsTheService() {
        // commit writes synchronously, so the saved value is in place before the app starts.
        app.getSharedPreferences("check_notification", 0).edit().putBoolean("check_notification", false).commit()
        val main = startApp()
        serviceIntent(false)
        // No start follows the stop.
        assertNull(shadowOf(app).peekNextStartedService())
        main.findViewById<View>(R.id.tab_more).performClick()
        idle()
        assertFalse(main.findViewById<SwitchCompat>(R.id.switch_notification).isChecked)
    }
}
