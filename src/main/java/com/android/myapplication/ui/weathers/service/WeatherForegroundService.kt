/*
 * Shows current and next-hours weather as a foreground-service notification built from data passed
 * in the start intent. onCreate registers the notification channel, then each onStartCommand reads
 * the saved language id into nameId and hands the intent's weather, hourly list and day max/min to
 * sendNotification. sendNotification fills a collapsed RemoteViews with current conditions and an
 * expanded one with six hourly slots, then posts both through startForeground. The channel id in
 * the companion object ties channel creation to the builder, and nameId is only valid after
 * onStartCommand has set it.
 */
package com.android.myapplication.ui.weathers.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.android.myapplication.R
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hourly
import com.android.myapplication.ui.FakeDataResource
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.utils.TimeUtils
import com.android.myapplication.utils.Utils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class WeatherForegroundService : Service() {

    /**
     * Language id read from preferences in onStartCommand and forwarded to MainActivity as the
     * "nameId" extra when the notification is tapped.
     */
    private var nameId = ""

    /**
     * Runs once before any onStartCommand, so the channel exists before the first notification is
     * built.
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without extras nothing is posted; the service still returns START_NOT_STICKY, so the
        // system does not recreate it after killing it.
        val extras = intent!!.extras
        // The day's highest and lowest temperatures, shown in tv_max and tv_min.
        val maxTemp = intent.getStringExtra("max_temp_n")
        val minTemp = intent.getStringExtra("min_temp_n")
        // The preferences file and the key are both "save_language"; with no saved value nameId
        // becomes "".
        val preferences = getSharedPreferences("save_language", MODE_PRIVATE)
        nameId = preferences.getString("save_language", "")!!
        if (extras != null) {
            try {
                // A missing or wrongly typed extra, a null maxTemp or minTemp, or any exception
                // while building the notification is swallowed here, so nothing is posted and
                // startForeground is never reached.
                val weather = extras["weather"] as DataNow
                val hourly = extras["weather_hour"] as ArrayList<Hourly>
                sendNotification(weather, hourly, maxTemp!!, minTemp!!)
            } catch (e: Exception) {

            }
        }
        // START_NOT_STICKY means a killed service stays stopped until started again with a new
        // intent.
        return START_NOT_STICKY
    }

    @SuppressLint("WrongConstant", "StringFormatMatches")
    private fun sendNotification(weather: DataNow, hourly: ArrayList<Hourly>, maxTemp: String, minTemp: String) {
        // nameId must already be set by onStartCommand, since it is copied into the tap intent
        // here.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("nameId", nameId)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each rebuild reuses the same PendingIntent
        // and replaces its extras, so a tap carries the latest nameId.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val smallView = RemoteViews(packageName, R.layout.item_weather_notification)
        // Math.round gives a whole number, e.g. 21.5 shows as 22; unlike the hourly values, this
        // temp is not passed through convertKelvinToC.
        smallView.setTextViewText(R.id.tv_temperature, Math.round(weather.temp.toDouble()).toString())
        smallView.setTextViewText(R.id.tv_temp_description, weather.weather!!.description)
        smallView.setTextViewText(
            R.id.tv_uv,
            getString(R.string.title_air_quality) + ": " + Utils.contentQuality(weather, this)
        )

        // Humidity is rounded and suffixed, e.g. rh 64.6 gives "65" and the text ends in ": 65%".
        smallView.setTextViewText(
            R.id.tv_humidity,
            getString(R.string.title_humidity) + ": " + Math.round(weather.rh.toDouble())
                .toString() + "%"
        )
        
        smallView.setImageViewResource(R.id.iv_type_weather,Utils.ivIconNow(weather.weather.icon))
        // Both strings must be non-empty; otherwise tv_max and tv_min keep whatever the layout
        // shows. E.g. "30.4" and "21.6" become "30" and " / 22".
        if (maxTemp != "" && minTemp != "") {

            smallView.setTextViewText(
                com.alarm.myapplication.R.id.tv_max,
                Math.round(maxTemp.toFloat())
                    .toString()
            )
            smallView.setTextViewText(com.alarm.myapplication.R.id.tv_min, " / " + Math.round(minTemp.toFloat()))
        }
        // Holds the six hourly columns; if no hourly entry matches the current hour, its views
        // keep their layout defaults.
        val expandedView = RemoteViews(packageName, R.layout.notification_expanded)
        // Hour-level key such as "yyyy-MM-dd:HH"; it only matches if
        // convertUnixSecondToDateLineChartTime formats with the same pattern and time zone.
        val currentTimeFormatHour24 =
            SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date())

        // Fill the six hourly slots starting at the entry for the current hour
        for (i in 0 until FakeDataResource().listIcon().size) {
            // A match at j reads up to hourly[j + 5], so only entries with five more after them
            // are looked at; a match later than that fills nothing.
            for (j in 0 until hourly.size - 5) {

                // E.g. at 14:20 the key ends in ":14" and matches the entry whose dt falls in the
                // 14:00 hour; if several entries match, the last j overwrites the earlier ones.
                if (currentTimeFormatHour24 == TimeUtils.convertUnixSecondToDateLineChartTime(hourly[j].dt.toLong())) {
                    expandedView.setTextViewText(
                        R.id.tv_temp_1,
                        Math.round(Utils.convertKelvinToC(hourly[j].temp.toDouble())).toString()
                    )
                    expandedView.setTextViewText(
                        R.id.tv_temp_2,
                        Math.round(Utils.convertKelvinToC(hourly[j + 1].temp.toDouble())).toString()
                    )
                    expandedView.setTextViewText(
                        R.id.tv_temp_3,
                        Math.round(Utils.convertKelvinToC(hourly[j + 2].temp.toDouble())).toString()
                    )
                    expandedView.setTextViewText(
                        R.id.tv_temp_4,
                        Math.round(Utils.convertKelvinToC(hourly[j + 3].temp.toDouble())).toString()
                    )
                    expandedView.setTextViewText(
                        R.id.tv_temp_5,
                        Math.round(Utils.convertKelvinToC(hourly[j + 4].temp.toDouble())).toString()
                    )
                    expandedView.setTextViewText(
                        R.id.tv_temp_6,
                        Math.round(Utils.convertKelvinToC(hourly[j + 5].temp.toDouble())).toString()
                    )
                    // Rain text for each slot comes from Utils.percentRain applied to that entry's
                    // pop.
                    expandedView.setTextViewText(R.id.tv_rain_1, Utils.percentRain(hourly[j].pop))
                    expandedView.setTextViewText(R.id.tv_rain_2, Utils.percentRain(hourly[j + 1].pop))
                    expandedView.setTextViewText(R.id.tv_rain_3, Utils.percentRain(hourly[j + 2].pop))
                    expandedView.setTextViewText(R.id.tv_rain_4, Utils.percentRain(hourly[j + 3].pop))
                    expandedView.setTextViewText(R.id.tv_rain_5, Utils.percentRain(hourly[j + 4].pop))
                    expandedView.setTextViewText(R.id.tv_rain_6, Utils.percentRain(hourly[j + 5].pop))
                    // Text slots get the same values on every pass of the outer loop; only these
                    // icon checks depend on i, setting a slot's image when the hour's first
                    // weather icon code equals entry i's nameIcon. With no match the image stays
                    // as in the layout; with several matches the last entry wins.
                    if (hourly[j].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_1,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    if (hourly[j + 1].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_2,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    if (hourly[j + 2].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_3,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    if (hourly[j + 3].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_4,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    if (hourly[j + 4].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_5,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    if (hourly[j + 5].weather!![0].icon == FakeDataResource().listIcon()[i].nameIcon) {
                        expandedView.setImageViewResource(
                            R.id.iv_temp_6,
                            FakeDataResource().listIcon()[i].icon
                        )
                    }
                    // Hour labels use convertUnixSecondToDateTime, a different formatter from the
                    // one used for matching the current hour.
                    expandedView.setTextViewText(
                        R.id.tv_hour_1,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j].dt.toLong())
                    )
                    expandedView.setTextViewText(
                        R.id.tv_hour_2,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j + 1].dt.toLong())
                    )
                    expandedView.setTextViewText(
                        R.id.tv_hour_3,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j + 2].dt.toLong())
                    )
                    expandedView.setTextViewText(
                        R.id.tv_hour_4,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j + 3].dt.toLong())
                    )
                    expandedView.setTextViewText(
                        R.id.tv_hour_5,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j + 4].dt.toLong())
                    )
                    expandedView.setTextViewText(
                        R.id.tv_hour_6,
                        TimeUtils.convertUnixSecondToDateTime(hourly[j + 5].dt.toLong())
                    )

                }
            }
        }
        // DecoratedCustomViewStyle keeps the system header around the custom views: smallView for
        // the collapsed state and expandedView when expanded; setWhen(0) sets the timestamp to the
        // epoch.
        val notification: Notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
            .setColor(resources.getColor(R.color.teal_700))
            .setSubText(weather.city_name)
            .setColorized(true)
            .setWhen(0)
            .setSmallIcon(R.drawable.ic_sun)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(pendingIntent)
            .setCustomContentView(smallView)
            .setCustomBigContentView(expandedView)
            .build()

        // Id 1 is fixed, so each later start replaces the same notification rather than adding
        // another.
        startForeground(1, notification)
    }

    /**
     * Channels exist only from API 26; on older versions the builder's channel id is ignored.
     * Creating a channel that already exists does not change its importance, so repeated calls are
     * harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL,
                "my service",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val manager = getSystemService(NotificationManager::class.java)

            manager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Returning null means the service cannot be bound and is only driven through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        /**
         * Must match the id used by NotificationCompat.Builder, or on API 26+ the notification has
         * no registered channel.
         */
        const val NOTIFICATION_CHANNEL = "channel_service"

    }

}
