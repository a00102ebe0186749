/*
 * Opens ActivatedAlarmActivity when an alarm broadcast arrives, forwarding the alarmId extra that
 * the broadcast carried.
 */
package com.android.myapplication.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.myapplication.ActivatedAlarmActivity

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val openAlarmActivityIntent = Intent(context, ActivatedAlarmActivity::class.java)
        // If the broadcast has extras but no alarmId key, getLong returns 0.
        openAlarmActivityIntent.putExtra("alarmId", intent?.extras?.getLong("alarmId"))
        // A receiver's context is not an activity, so starting an activity from here needs a
        // new-task flag.
        openAlarmActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(openAlarmActivityIntent)

    }
}
