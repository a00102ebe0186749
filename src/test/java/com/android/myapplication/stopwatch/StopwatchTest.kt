/*
 * Drives the stopwatch tab: tap() clicks and then idles, and idle(ms) is what lets time pass, so
 * expected times are built from those steps and from SystemClock.elapsedRealtime(). While the main
 * screen is stopped the watch posts an ongoing chronometer notification, which goes away on
 * resume. Laps are read from ListLapActivity, opened anew and destroyed on each check, and the
 * last test checks the TimeUtils formats on their own.
 */
package com.android.myapplication.stopwatch

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.stopwatch.LapTimeRecorder
import com.android.myapplication.ui.stopwatch.ListLapActivity
import com.android.myapplication.ui.stopwatch.StopWatchFragment
import com.android.myapplication.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StopwatchTest : AppTest() {
    /**
     * Set by openTab(), which each test calls first.
     */
    private lateinit var main: MainActivity
    private lateinit var tab: View

    private fun openTab() {
        main = startApp()
        main.findViewById<View>(R.id.tab_stop_watch).performClick()
        idle()
        // The fragment's root view; every tap and counter read goes through it.
        tab = main.supportFragmentManager.fragments.first { it is StopWatchFragment }.requireView()
    }

    private fun tap(id: Int) {
        tab.findViewById<View>(id).performClick()
        idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun now() = SystemClock.elapsedRealtime()

    /** Shown "mm:ss.SS" times, give or take the frames (15 ms each) that the taps let pass. */
    private fun assertTimes(expected: List<Long>, shown: List<String>) {
        // Counts are compared first, with the shown list as the message, so zip cannot hide a
        // missing row.
        assertEquals(shown.toString(), expected.size, shown.size)
        expected.zip(shown).forEach { (ms, time) ->
            val (m, s, c) = time.split(':', '.').map(String::toLong)
            // Minutes, seconds and hundredths become milliseconds: "01:02.50" gives (1*60+2)*1000
            // + 50*10 = 62500, which may differ from the expected value by up to 100 ms.
            assertEquals(time, ms.toDouble(), ((m * 60 + s) * 1000 + c * 10).toDouble(), 100.0)
        }
    }

    /**
     * Only notifications showing a chronometer count, so other notifications do not disturb the
     * checks.
     */
    private fun chronometers() = app.getSystemService(NotificationManager::class.java).activeNotifications
        .filter { it.notification.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER) }

    /** Opens the lap list: its rows (lap, watch time at the lap), the fastest and slowest row and the statistics. */
    private fun assertLapList(laps: List<Long>, at: List<Long>, fastest: Int = 0, slowest: Int = 0, stats: List<Long> = at) {
        tap(R.id.action_list_nap)
        val list = next<ListLapActivity>(main)
        // Laid out by hand so a view holder exists for every lap row.
        val rows = list.findViewById<RecyclerView>(R.id.list_lap).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val shown = laps.indices.map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(laps.size, rows.adapter?.itemCount ?: 0)
        // Rows are numbered from 1.
        assertEquals(laps.indices.map { "${it + 1}" }, shown.map { text(it, R.id.tv_index) })
        assertTimes(laps, shown.map { text(it, R.id.tv_nap1) })
        assertTimes(at, shown.map { text(it, R.id.tv_nap2) })
        if (laps.isNotEmpty()) {
            val labels = listOf(R.id.tv_fastest, R.id.tv_slowest).map { text(list.window.decorView, it) }
            // Each label is the word followed by the row number of that lap.
            assertEquals(listOf(main.getString(R.string.fastest) + " $fastest", main.getString(R.string.slowest) + " $slowest"), labels)
            assertTimes(stats, listOf(R.id.tv_time_fastest, R.id.tv_time_slowest, R.id.tv_time_average).map { text(list.window.decorView, it) })
        }
        // Destroyed so the next check opens a fresh list.
        controller(list).pause().stop().destroy()
    }

    @Test
    fun twoLapsThenStopNotificationWhileAwayLapListAndReset() {
        openTab()
        val started = now()
        tap(R.id.btn_start)
        idle(1500)
        tap(R.id.btn_quick)
        idle(1500)
        tap(R.id.btn_quick)
        // The lap button shows the number of laps taken.
        assertEquals(main.getString(R.string.lap) + "(2)", text(tab, R.id.btn_quick))

        controller(main).pause().stop()
        val posted = chronometers().single().notification
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The notification's when is the start on the wall clock, so now minus when equals the
        // time the watch has run.
        assertEquals((now() - started).toDouble(), (System.currentTimeMillis() - posted.`when`).toDouble(), 100.0)
        idle(2000)
        controller(main).restart().resume()
        idle()
        // Resuming removes the chronometer notification.
        assertEquals(emptyList<Any>(), chronometers())
        idle(500)
        val stopped = now()
        tap(R.id.btn_stop)
        assertTimes(listOf(stopped - started), listOf(text(tab, R.id.counter_text))) // it ran on while away
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.btn_start).visibility)

        // The newest lap is row 1, at 3000 ms on the watch; with equal laps, row 1 is both the
        // fastest and the slowest.
        assertLapList(listOf(1500, 1500), listOf(3000, 1500), 1, 1, listOf(1500, 1500, 1500))

        tap(R.id.btn_reset)
        assertEquals(main.getString(R.string.lap), text(tab, R.id.btn_quick))
        assertEquals("00:00.00", text(tab, R.id.counter_text))
        assertLapList(emptyList(), emptyList())
    }

    @Test
    fun lapsNeedARunningWatchAndSurviveARestartOfTheAppWithTheirStatistics() {
        openTab()
        tap(R.id.btn_quick)
        // A lap before the watch starts is ignored, so the button shows no count.
        assertEquals(main.getString(R.string.lap), text(tab, R.id.btn_quick))
        val started = now()
        tap(R.id.btn_start)
        for (lap in listOf(2000L, 1000L, 3000L)) {
            idle(lap)
            tap(R.id.btn_quick)
        }
        // Newest first: 3000 at 6000, 1000 at 3000, 2000 at 2000; the fastest is row 2 (1000), the
        // slowest row 1 (3000) and the average 2000.
        val list = { assertLapList(listOf(3000, 1000, 2000), listOf(6000, 3000, 2000), 2, 1, listOf(1000, 3000, 2000)) }
        list()

        // A new process: the activities close and the recorder is made again from what it saved.
        controller(main).pause().stop().destroy()
        // Clearing the recorder's singleton makes the next tab build it again from what it saved,
        // as a new process would.
        LapTimeRecorder::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        openTab()
        assertEquals(main.getString(R.string.lap) + "(3)", text(tab, R.id.btn_quick))
        list()
        idle(100)
        // The counter still counts from the first start, so the running state also survived.
        assertTimes(listOf(now() - started), listOf(text(tab, R.id.counter_text)))
    }

    @Test
    fun timeFormatsShowHoursOnlyWhenNeeded() {
        // Below an hour the format is mm:ss and parts of a second are dropped, so 999 ms shows as
        // 00:00; 3,723,000 ms is 1 h 2 min 3 s.
        assertEquals("00:00", TimeUtils.formatTime(999))
        assertEquals("59:59", TimeUtils.formatTime(3_599_999))
        assertEquals("1:02:03", TimeUtils.formatTime(3_723_000))
        assertEquals("59:59.99", TimeUtils.createSpannedTimeString(3_599_999.0).toString())
        val long = TimeUtils.createSpannedTimeString(3_723_456.0)
        // 3,723,456 ms cuts to hundredths as .45, and only that fraction carries the relative size
        // span.
        assertEquals("1:02:03.45", long.toString())
        val fraction = long.getSpans(0, long.length, RelativeSizeSpan::class.java).single()
        assertEquals(".45", long.subSequence(long.getSpanStart(fraction), long.getSpanEnd(fraction)).toString())

        fun colours(lap: Boolean): List<Any> = TimeUtils.createStyledSpannableString(app, 1000.0, lap)
            .let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).map { span -> span.foregroundColor } }
        // Only lap strings get a colour span, the yellow one.
        assertEquals(listOf(app.getColor(R.color.yellow_char)), colours(true))
        assertEquals(emptyList<Any>(), colours(false))
    }
}
