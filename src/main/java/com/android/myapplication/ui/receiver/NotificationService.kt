/*
 * Posts a notification with the default notification sound that opens ActivatedAlarmActivity when
 * tapped, passing on the alarmId from the triggering intent. The notification is built on
 * IntentService's worker thread, once for each intent handled.
 */
package com.android.myapplication.ui.receiver

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.android.myapplication.ActivatedAlarmActivity

class NotificationService : IntentService("NotificationService") {

    override fun onHandleIntent(intent: Intent?) {
        val notifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appContext  = applicationContext
        val builder = NotificationCompat.Builder(appContext)

        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setContentTitle("Notification")
        builder.setContentText(appContext.getString(android.R.string.copy))
        builder.setSmallIcon(android.R.mipmap.sym_def_app_icon)
        builder.setSound(ringtoneUri)
        val openAlarmActivityIntent = Intent(this, ActivatedAlarmActivity::class.java)
        openAlarmActivityIntent.putExtra("alarmId", intent?.extras?.getLong("alarmId"))
        openAlarmActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent and replace its extras,
        // so a tap opens the latest alarmId.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, openAlarmActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT))
        // With the fixed id 2, a new notification replaces the previous one instead of stacking
        // beside it.
        notifyManager.notify(2, builder.build())
    }
}
