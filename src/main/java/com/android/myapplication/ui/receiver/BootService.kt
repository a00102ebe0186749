package com.android.myapplication.ui.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.android.myapplication.database.AlarmDatabase
import com.android.myapplication.utils.Utils

class BootService : JobIntentService() {

    /**
     * JobIntentService requires every enqueue for this service to use the same job id.
     */
    private val JOB_ID = 100

    override fun onHandleWork(intent: Intent) {
        // Re-register every active alarm from the database. This runs on the service's worker
        // thread, so the work is done before onHandleWork returns and the service may stop.
        AlarmDatabase.getInstance(this).alarmDao().getAllAlarms()
            .blockingGet()?.let {
                for (alarm in it) {
                    // Alarms that are switched off are left unscheduled.
                    if (alarm.isOn) {
                        if (alarm.isSingleAlarm) {
                            Utils.setSingleAlarm(alarm, this)
                            Log.d("testAlarm", "abc")
                        } else {
                            Utils.setAlarmWithDays(alarm, this)
                            Log.d("testAlarm", "xyz")
                        }
                    }
                    Utils.updateAlarmNotification(it, this)
                }
            }
    }

    fun enqueueWork(context: Context, work: Intent) {
        enqueueWork(context, BootService::class.java, JOB_ID, work)
    }
}
