/*
 * Shows the ringing screen for an alarm that has fired. It loads the alarm row named by the
 * launching intent's request code, fills in the time and name, then loops the default alarm sound
 * at the saved volume and, if the alarm asks for it, vibrates. Dismissing stops the sound, turns a
 * one-time alarm off in the database or schedules a repeating one again, and rebuilds the alarm
 * notification from the full list before closing. All database work runs on the io scheduler under
 * one CompositeDisposable, which is cleared in onDestroy.
 */
package com.android.myapplication

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.myapplication.database.AlarmDatabase
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.ui.setting.SettingsActivity
import com.android.myapplication.utils.Utils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The ringing screen. "alarmId" is the request code Utils set: the alarm's id * 10, plus the
 * weekday for a repeating alarm.
 */
class ActivatedAlarmActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private var player: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activated_alarm)
        // Keeps the screen on and shows the activity over the lock screen, turning the screen on,
        // so the alarm is visible on a locked, sleeping device.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        val dao = AlarmDatabase.getInstance(this).alarmDao()
        // Integer division by 10 drops the weekday digit, so request code 73 (id 7, weekday 3)
        // looks up alarm 7. A failed query, or one that finds no row, closes the screen without
        // ringing.
        disposable.add(
            dao.getAlarm(intent.getLongExtra("alarmId", 0) / 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ring(it) }, { finish() }, { finish() })
        )
    }

    private fun ring(alarm: Alarm) {
        findViewById<TextView>(R.id.activated_alarm_time).text =
            Utils.getAlarmTimeDescription(alarm.hours, alarm.minutes)
        findViewById<TextView>(R.id.activated_alarm_name).text =
            alarm.name.ifBlank { getString(R.string.notification_default_title) }

        // The stored volume is a percent from 0 to 100, and MediaPlayer takes a value from 0.0 to
        // 1.0. For example, 40 gives 0.4, and the default of 100 gives full volume.
        val volume = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt(SettingsActivity.KEY_ALARM_VOLUME, 100) / 100f
        // The alarm usage is set before the data source and prepare, so the sound plays on the
        // alarm stream. prepare() is synchronous, so start() can follow it at once, and looping
        // keeps the sound going until stopRinging.
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
            setDataSource(this@ActivatedAlarmActivity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            isLooping = true
            setVolume(volume, volume)
            prepare()
            start()
        }
        if (alarm.vibrate) {
            // The pattern waits 0 ms, vibrates for 800 ms and pauses for 800 ms. Repeat index 0
            // loops the whole pattern until cancel().
            val pattern = longArrayOf(0, 800, 800)
            vibrator = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
                // VibrationEffect exists from API 26. Older devices use the long-array overload
                // with the same pattern and repeat index.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrate(VibrationEffect.createWaveform(pattern, 0))
                else vibrate(pattern, 0)
            }
        }
        // The dismiss button is wired only after the row has loaded, so dismiss always has an
        // alarm to act on.
        findViewById<Button>(R.id.activated_alarm_dismiss).setOnClickListener { dismiss(alarm) }
    }

    private fun dismiss(alarm: Alarm) {
        // The sound stops at once, before the database work on the io thread.
        stopRinging()
        val dao = AlarmDatabase.getInstance(this).alarmDao()
        disposable.add(
            Completable.fromAction { if (alarm.isSingleAlarm) dao.updateAlarmStatus(alarm.aid, false) }
                .andThen(dao.getAllAlarms())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { alarms ->
                    // Set again for every chosen day; the one that just rang moves a week on.
                    if (!alarm.isSingleAlarm) Utils.setAlarmWithDays(alarm, this)
                    // The notification is built from the list read after the status change, so a
                    // one-time alarm that was just turned off shows as off.
                    Utils.updateAlarmNotification(alarms, this)
                    finish()
                }
        )
    }

    /**
     * Nulling the fields makes a second call, from onDestroy after a dismiss, do nothing.
     */
    private fun stopRinging() {
        player?.release()
        player = null
        vibrator?.cancel()
        vibrator = null
    }

    override fun onDestroy() {
        stopRinging()
        // Disposing pending queries keeps their callbacks from touching a destroyed activity.
        disposable.clear()
        super.onDestroy()
    }
}
