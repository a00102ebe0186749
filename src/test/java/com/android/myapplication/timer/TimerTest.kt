/*
 * Drives the timer tab through its views the way a user taps it, then checks three things: the
 * entered time, the countdown drawn on the dial, and the wake-up alarm that opens the ringing
 * screen. openTab must run first in each test, because it starts the app, switches to the tab and
 * records every media player created after that in player. Helpers turn digit strings into pad
 * taps, read the pad and the dial, and keep only the alarms aimed at TimerOnTimeActivity. ring
 * launches that activity from the single alarm's saved intent. Time moves only through idle, so
 * each remaining-seconds check follows from the milliseconds advanced.
 */
package com.android.myapplication.timer

import android.app.AlarmManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.timeclock.TimeFragment
import com.android.myapplication.ui.timeclock.TimerOnTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource

class TimerTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var tab: View
    /**
     * Set by the create listener installed in openTab, and stays null while no player is created;
     * the last test resets it to rely on that.
     */
    private var player: ShadowMediaPlayer? = null

    private fun openTab() {
        main = startApp()
        main.findViewById<View>(R.id.tab_time).performClick()
        idle()
        // Looked up only after the click has been idled, because first throws if no TimeFragment
        // is attached yet.
        tab = main.supportFragmentManager.fragments.first { it is TimeFragment }.requireView()
        // Installed after the app has started, so only players created from here on are caught;
        // each new player overwrites the previous one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
    }

    /**
     * Each click is idled before the next, so the tab has handled it before any further tap or
     * assertion.
     */
    private fun tap(vararg ids: Int) = ids.forEach { tab.findViewById<View>(it).performClick(); idle() }

    /**
     * Maps each character to its key: for "123", '1' - '0' is 1, so NUMBERS[1] is tapped, then 2,
     * then 3; a non-digit gives an index outside 0..9.
     */
    private fun type(digits: String) = digits.forEach { tap(NUMBERS[it - '0']) }

    /**
     * Shows hours, minutes and seconds as the pad shows them, e.g. "00:01:23".
     */
    private fun pad() = listOf(R.id.tv_hour, R.id.tv_min, R.id.tv_second)
        .joinToString(":") { tab.findViewById<TextView>(it).text }

    private fun visible(id: Int) = tab.findViewById<View>(id).visibility == View.VISIBLE

    /** The time the dial draws in its centre. */
    private fun face(): String {
        // The dial gets a 300 by 300 layout and draws off-screen into a bitmap canvas whose shadow
        // records the text calls.
        val canvas = Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
        tab.findViewById<View>(R.id.timer).apply { layout(0, 0, 300, 300) }.draw(canvas)
        val drawn = shadowOf(canvas)
        // The last text drawn is taken as the centre time, so this relies on the readout being the
        // dial's final text call.
        return drawn.getDrawnTextEvent(drawn.textHistoryCount - 1).text
    }

    /** The ringing screen's alarms. */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component!!.className == TimerOnTimeActivity::class.java.name }
        .onEach { assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, it.type) }

    /** In whole seconds: each tap lets a frame (15 ms) pass. */
    private fun left() = alarms().map { (it.triggerAtTime - SystemClock.elapsedRealtime() + 500) / 1000 }

    /**
     * Registers 3000 ms of media info for the raw resource's URI so the shadow player can prepare
     * and start it; the returned data source is what player.dataSource is later compared with.
     */
    private fun sound(raw: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$raw"))
        .also { ShadowMediaPlayer.addMediaInfo(it, ShadowMediaPlayer.MediaInfo(3000, 0)) }

    /** The system opens the ringing screen from the alarm's PendingIntent. */
    private fun ring(): TimerOnTimeActivity = launch(shadowOf(alarms().single().operation).savedIntent)

    /**
     * Opens the ring picker and clicks the list entry at position item; the tests expect position
     * 2 to play alarm_clock and position 9 to play nothing.
     */
    private fun chooseRing(item: Int) {
        tap(R.id.btn_ring)
        // Assumes the picker is the most recently shown dialog and is an AlertDialog; the cast
        // fails otherwise.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, item, item.toLong())
        idle()
    }

    @Test
    fun fiveSecondsCountDownThenTheRingPlaysAndOneMoreMinuteOrStop() {
        openTab()
        val audio = app.getSystemService(AudioManager::class.java)
        // Starting at 3 lets the test see the ring raise the volume to 6 and then restore 3.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val alarmClock = sound(R.raw.alarm_clock)
        chooseRing(2)
        type("5")
        assertEquals("00:00:05", pad())
        tap(R.id.btn_start)
        // Right after start, trigger time minus now is about 5000 ms, which left() rounds as (5000
        // + 500) / 1000 = 5.
        assertEquals(listOf(5L), left())
        assertTrue(visible(R.id.rel_time) && !visible(R.id.ln_setup_time))
        assertEquals("00:05", face())
        idle(2000)
        assertEquals("00:03", face())

        // The 2000 + 3000 ms reach zero; the activity is paused and stopped first, as when the
        // user is elsewhere when the alarm fires.
        idle(3000)
        controller(main).pause().stop()
        var screen = ring()
        assertEquals(alarmClock, player!!.dataSource)
        assertEquals(State.STARTED, player!!.state)
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // One second past ring time, the screen counts on past zero with a minus sign.
        idle(1000)
        assertEquals("-00:01", screen.findViewById<TextView>(R.id.timer_delay).text.toString())

        // Adding a minute from the ringing screen schedules a fresh 60-second alarm, ends the
        // player, restores the volume and finishes the screen.
        screen.findViewById<View>(R.id.btn_add_1_minute).performClick()
        assertEquals(listOf(60L), left())
        assertEquals(State.END, player!!.state)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(screen.isFinishing)
        // Back in the app one second into the new minute, the dial reads 00:59.
        controller(main).restart().resume()
        idle(1000)
        assertTrue(visible(R.id.rel_time))
        assertEquals("00:59", face())

        // 1000 + 59 000 ms complete the added minute, so the alarm is due again.
        idle(59_000)
        screen = ring()
        assertEquals(State.STARTED, player!!.state)
        assertTrue("the tab shows the countdown as ended", visible(R.id.ln_setup_time) && !visible(R.id.rel_time))
        screen.findViewById<View>(R.id.btn_stop).performClick()
        assertEquals(State.END, player!!.state)
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun padEntersDigitsRightToLeftWithoutLeadingZeroAndPresetsAreDurations() {
        openTab()
        tap(R.id.btn_start)
        assertEquals("nothing entered starts nothing", emptyList<Long>(), left())
        type("0")
        assertEquals("00:00:00", pad())
        // Digits fill from the right: 1, 2, 3 give 00:01:23.
        type("123")
        assertEquals("00:01:23", pad())
        type("4567")
        assertEquals("a seventh digit is dropped", "12:34:56", pad())
        // Delete drops the rightmost digit and shifts the rest right: 12:34:56 becomes 01:23:45.
        tap(R.id.btn_delete_time)
        assertEquals("01:23:45", pad())
        tap(R.id.btn_start)
        // 1 h 23 min 45 s is 3600 + 1380 + 45 = 5025 seconds.
        assertEquals(listOf(3600 + 23 * 60 + 45L), left())
        // With a non-zero hour the dial adds an unpadded hour field, unlike the "mm:ss" shown
        // under an hour.
        assertEquals("1:23:45", face())
        tap(R.id.btn_edit)
        assertEquals("edit keeps the entry", "01:23:45", pad())
        assertEquals(emptyList<Long>(), left())
        // Start followed by stop in one call: the alarm is cancelled and the pad cleared.
        tap(R.id.btn_start, R.id.btn_stop)
        assertEquals("stop clears the entry", "00:00:00", pad())
        assertEquals(emptyList<Long>(), left())

        tap(R.id.btn_quick)
        // The preset appears in a window added directly to the window manager, not inside the tab,
        // so its run button is looked up in the last added view.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views
        windows.last().findViewById<View>(R.id.btn_run).performClick()
        idle()
        // The preset runs 30 minutes, that is 1800 seconds.
        assertEquals(listOf(30 * 60L), left())
        assertEquals("30:00", face())
    }

    @Test
    fun pauseKeepsTheTimeLeftAndOneStartedCountdownHasOneAlarm() {
        openTab()
        // "100" enters 00:01:00, a 60-second countdown; 10 s later 50 s are left when it is
        // paused.
        type("100")
        tap(R.id.btn_start)
        idle(10_000)
        tap(R.id.btn_start_stop)
        assertEquals(emptyList<Long>(), left())
        assertEquals(main.getString(R.string.timer_resume), tab.findViewById<TextView>(R.id.btn_start_stop).text)
        // 30 s pass while paused and leave the 50 s untouched.
        idle(30_000)
        assertEquals("00:50", face())
        tap(R.id.btn_add_1_minute)
        assertEquals("01:50", face())
        assertEquals(emptyList<Long>(), left())
        tap(R.id.btn_start_stop)
        // Resuming schedules the 110 s now left: 50 + 60 added while paused.
        assertEquals(listOf(110L), left())
        assertEquals(main.getString(R.string.timer_pause), tab.findViewById<TextView>(R.id.btn_start_stop).text)
        tap(R.id.btn_add_1_minute)
        assertEquals("a new alarm replaces the old one", listOf(170L), left())
        tap(R.id.btn_reset)
        // Reset restarts from the whole duration, both added minutes included: 60 + 60 + 60 = 180
        // s.
        assertEquals("reset starts again from the whole time", listOf(180L), left())

        // 20 s plus 60 s away from the activity take 180 down to 100 s, shown as 01:40.
        idle(20_000)
        controller(main).pause().stop()
        idle(60_000)
        controller(main).restart().resume()
        assertEquals("a running countdown goes on while away", "01:40", face())
        controller(main).pause().stop()
        // 101 s more pass the remaining 100 s, so the countdown ends while the activity is
        // stopped.
        idle(101_000)
        controller(main).restart().resume()
        assertTrue("one that ended while away is gone", visible(R.id.ln_setup_time) && !visible(R.id.rel_time))
    }

    @Test
    fun theRingScreenPlaysTheDefaultUntilAnotherIsChosenAndNoRingPlaysNothing() {
        openTab()
        // No ring has been chosen in this test, so the default's registered source is what should
        // play.
        val default = sound(R.raw.ring_weac_alarm_clock_default)
        val audio = app.getSystemService(AudioManager::class.java)
        // Volume 2 lets the check after back show that the original level comes back.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        type("1")
        tap(R.id.btn_start)
        val screen = ring()
        assertEquals(default, player!!.dataSource)
        screen.onBackPressed()
        assertEquals("back stops the ring", State.END, player!!.state)
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(screen.isFinishing)
        chooseRing(9)
        // Cleared so that, with the silent entry chosen, it staying null shows no player was
        // created for the next ring.
        player = null
        type("1")
        tap(R.id.btn_start)
        ring()
        assertNull(player)
    }

    companion object {
        /**
         * Indexed by digit value: NUMBERS[d] is the key for digit d.
         */
        private val NUMBERS = listOf(
            R.id.tv_number0, R.id.tv_number1, R.id.tv_number2, R.id.tv_number3, R.id.tv_number4,
            R.id.tv_number5, R.id.tv_number6, R.id.tv_number7, R.id.tv_number8, R.id.tv_number9
        )
    }
}
