/*
 * Shows the screen that rings when a countdown ends. It wakes the display over the lock screen,
 * sets the music stream volume, plays the ring chosen in shared preferences, and blinks the timer
 * view while counting how long it has rung. playRing must run before any click, because onClick
 * restores the volume through the AudioManager and the saved level that playRing sets. Both
 * buttons, and Back through onClick, stop the ring, restore the volume, stop the blink timer and
 * close the screen. The add-one-minute button first stores and schedules a new one-minute
 * countdown.
 */
package com.android.myapplication.ui.timeclock

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.android.myapplication.R
import com.android.myapplication.domain.bus.TimerOnTimeEvent
import com.android.myapplication.ui.base.BaseActivitySimple
import com.android.myapplication.ui.timeclock.service.TimerCustom
import com.android.myapplication.ui.view.MyTimer
import com.android.myapplication.utils.AudioPlayer
import com.android.myapplication.utils.OttoAppConfig
import com.android.myapplication.utils.TimeUtils
import com.android.myapplication.utils.Utils

class TimerOnTimeActivity : BaseActivitySimple(), View.OnClickListener {
    private lateinit var btnAdd1Minute: TextView
    private lateinit var btnStop: TextView
    private lateinit var mAudioManager: AudioManager
    private lateinit var customTimer: TimerCustom
    private lateinit var myTimer: MyTimer
    private lateinit var timerDelay: TextView
    /**
     * The music stream level read in playRing before it is changed; either button writes it back.
     */
    private var mCurrentVolume = 0
    /**
     * Grows by 500 on each tick of customTimer and is shown under the timer; it starts at 0 for
     * each new activity.
     */
    private var currentDelay = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_on_time)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        myTimer = MyTimer(this)
        // These flags keep the screen on, show this activity over the lock screen and turn the
        // display on, so the ring is seen.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // playRing runs before initViews, so the sound starts and mAudioManager and mCurrentVolume
        // are set before any click can read them.
        playRing()
        initViews()
        // Posts TimerOnTimeEvent to subscribers on the Otto bus only after the ring has started
        // and the views are wired.
        OttoAppConfig.getInstance().post(TimerOnTimeEvent())
    }

    private fun playRing() {
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Remember the user's volume so it can be restored when the ring is dismissed
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Sets the music stream to level 6 with no flags, after its old level has been saved
        // above.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0)
        // Reads ring_url_timer, which falls back to default_ring_url when absent. Each named value
        // picks a bundled raw sound, no_ring_url stops playback, and any other string is passed to
        // AudioPlayer.play as it is.
        when (val ringUrl = getSharedPreferences("extra_weac_shared_preferences_file", MODE_PRIVATE)
            .getString("ring_url_timer", "default_ring_url")) {
            "default_ring_url" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.ring_weac_alarm_clock_default, true, false
                )
                return
            }
            "default_ring_url2" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.alarm_activation_countdown, true, false
                )
                return
            }
            "default_ring_url3" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.alarm_clock, true, false
                )
                return
            }
            "default_ring_url4" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.alarm_cluster, true, false
                )
                return
            }
            "default_ring_url5" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.alarm_octa, true, false
                )
                return
            }
            "default_ring_url6" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.alarm_state, true, false
                )
                return
            }
            "default_ring_url7" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.chill_and_grill, true, false
                )
                return
            }
            "default_ring_url8" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.gentle_rain, true, false
                )
                return
            }
            "default_ring_url9" -> {
                AudioPlayer.getInstance(this).playRaw(
                    R.raw.gold_morning, true, false
                )
                return
            }
            "no_ring_url" -> {
                AudioPlayer.getInstance(this).stop()
                return
            }
            else -> {
                AudioPlayer.getInstance(this).play(ringUrl, true, false)
                return
            }
        }

    }

    private fun initViews() {
        btnAdd1Minute = findViewById(R.id.btn_add_1_minute)
        btnStop = findViewById(com.alarm.myapplication.R.id.btn_stop)
        timerDelay = findViewById(R.id.timer_delay)
        myTimer = findViewById(R.id.my_timer)
        myTimer.setDrawText(false)
        btnStop.setOnClickListener(this)
        btnAdd1Minute.setOnClickListener(this)

        // Blinks the timer and shows how long the ring has been going
        customTimer = object : TimerCustom(500, -1) {
            override fun onTick() {
                // Example: after four ticks currentDelay is 2000 and the label shows "-" followed
                // by TimeUtils.formatTime(2000). The view flips between VISIBLE and GONE on each
                // tick, which makes it blink.
                currentDelay += 500
                // View changes go through runOnUiThread so they run on the main thread, whatever
                // thread onTick is called on.
                runOnUiThread {
                    if (myTimer.visibility == View.VISIBLE) {
                        myTimer.visibility = View.GONE
                    } else {
                        myTimer.visibility = View.VISIBLE
                    }
                    timerDelay.text = "-" + TimeUtils.formatTime(currentDelay)
                }
            }

            override fun onFinish() {

            }
        }
        customTimer.start()
    }

    // Back dismisses the ring as the stop button does, which also finishes this screen.
    override fun onBackPressed() {
        onClick(btnStop)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.alarm.myapplication.R.id.btn_stop -> {
                AudioPlayer.getInstance(this).stop()
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0)
                // Pausing and cancelling the timer stops further ticks from touching views once
                // the activity finishes.
                customTimer.pause()
                customTimer.cancel()
                finish()
                overridePendingTransition(0, R.anim.zoomout)
            }

            R.id.btn_add_1_minute -> {
                val sharedPref = getSharedPreferences(
                    "extra_weac_shared_preferences_file",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPref.edit()
                // Stores a fresh one-minute countdown: a max of 60000 and a deadline on the
                // elapsedRealtime clock (for example, 100000 now gives 160000), with is_stop
                // cleared to false.
                editor.putLong("countdown_time_max", 1 * 60 * 1000L)
                editor.putLong("countdown_time", SystemClock.elapsedRealtime() + 1 * 60 * 1000)
                editor.putBoolean("is_stop", false)
                editor.apply()

                // Schedules the next ring 60000 later through Utils.startAlarmTimer, then silences
                // and closes this screen the same way as the stop branch.
                Utils.startAlarmTimer(this@TimerOnTimeActivity, 1 * 60 * 1000L)
                AudioPlayer.getInstance(this@TimerOnTimeActivity).stop()
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0)

                customTimer.pause()
                customTimer.cancel()
                finish()
                overridePendingTransition(0, R.anim.zoomout)
            }
        }
    }
}
