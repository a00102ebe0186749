/*
 * After the device boots, queues work for BootService, which registers the stored alarms again on
 * a background thread.
 */
package com.android.myapplication.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RestartAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other broadcast action is ignored.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action) {
            val restoreAlarmIntent = Intent(context, BootService::class.java)
            if (context != null) {
                BootService().enqueueWork(context, restoreAlarmIntent)
            }
        }
    }
}
