/*
 * Posts and removes the stopwatch's ongoing notification. The system counts the chronometer up
 * from the notification's when time, so a posted notification keeps ticking without further
 * updates. Both functions use the same notification id, 3, so a new post replaces the previous one
 * and cancel removes it.
 */
package com.android.myapplication.ui.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.android.myapplication.R
import com.android.myapplication.ui.home.MainActivity

object AlarmUpdater {
    private const val CHRONOMETER_CHANNEL = "channel_stopwatch"
    private const val CHRONOMETER_NOTIFICATION_ID = 3

    /**
     * Posts an ongoing notification whose chronometer goes on from [ms] elapsed milliseconds.
     */
    fun showChronometerNotification(context: Context, ms: Long) {
        val name = context.getString(R.string.stopwatch_notification)
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel whose id already exists does not reset it, so this runs on every
        // call. Low importance keeps the notification silent.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHRONOMETER_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(name).build()
        )
        // CLEAR_TOP with SINGLE_TOP brings back a running MainActivity instead of stacking a new
        // one on top.
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists from API 23, so older versions get only FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
        // Setting when to now minus ms starts the chronometer at the elapsed time. For example,
        // with ms = 90000 it shows 1:30 and counts on from there.
        val notification = NotificationCompat.Builder(context, CHRONOMETER_CHANNEL)
            .setSmallIcon(R.drawable.ic_stop_watch_select)
            .setContentTitle(name)
            .setWhen(System.currentTimeMillis() - ms)
            .setShowWhen(true)
            .setUsesChronometer(true)
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(context, CHRONOMETER_NOTIFICATION_ID, intent, flags))
            .build()
        manager.notify(CHRONOMETER_NOTIFICATION_ID, notification)
    }

    fun cancelChronometerNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(CHRONOMETER_NOTIFICATION_ID)
    }
}
