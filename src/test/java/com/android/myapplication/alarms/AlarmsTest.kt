/*
 * Drives the alarm feature through Robolectric, starting from the main screen's fab, with the
 * shadow AlarmManager, NotificationManager, MediaPlayer and Vibrator standing in for the system.
 * Alarms are entered on the setup screen's wheels and day buttons, and the results are turned into
 * comparable values: rows() renders the visible list as strings, scheduled() maps each pending
 * request code to its trigger time, and note() reads the notification with id 100. Expected values
 * come from nextAt() and code(), which follow the scheduling rules that the later tests check
 * directly against Utils. Database reads go through db(), which runs the DAO call on an io thread
 * and blocks for the result.
 */
package com.android.myapplication.alarms

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Vibrator
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.android.myapplication.ActivatedAlarmActivity
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.database.AlarmDao
import com.android.myapplication.database.AlarmDatabase
import com.android.myapplication.database.LinkedHashmapToStringConventer
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.ui.home.AlarmActivity
import com.android.myapplication.ui.receiver.AlarmReceiver
import com.android.myapplication.ui.receiver.BootService
import com.android.myapplication.ui.receiver.NotificationService
import com.android.myapplication.ui.setting.SettingsActivity
import com.android.myapplication.utils.Utils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** The alarm jobs (list, setup, settings, ringing, reboot), each from the app's start, then their rules. */
@Config(qualifiers = "h1400dp")
class AlarmsTest : AppTest() {
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)
    /**
     * Indexed by DayOfWeek.value - 1, so Monday is first; setupDays and rowDays use the same
     * Monday-first order.
     */
    private val dayNames = listOf(
        R.string.alarm_days_monday, R.string.alarm_days_tuesday, R.string.alarm_days_wednesday,
        R.string.alarm_days_thursday, R.string.alarm_days_friday, R.string.alarm_days_saturday,
        R.string.alarm_days_sunday
    )
    /**
     * The setup screen's day buttons, Monday first, so setupDays[day.value - 1] is the button for
     * that day.
     */
    private val setupDays = listOf(R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7, R.id.sun)
    /**
     * The day labels inside one list row, Monday first, read by rows().
     */
    private val rowDays = listOf(R.id.tvMonday, R.id.tv3Day, R.id.tv4Day, R.id.tv5Day, R.id.tv6Day, R.id.tv7Day, R.id.tv8Day)
    /**
     * Taken once per test instance; the date helpers count days forward from it.
     */
    private val today = LocalDate.now()

    private fun name(day: DayOfWeek) = app.getString(dayNames[day.value - 1])
    /**
     * Request code of an alarm: aid times ten plus the weekday numbered Sunday 1 to Saturday 7, as
     * java.util.Calendar numbers days, or plus 0 for a single alarm. For example, aid 5 on MONDAY
     * (value 1) gives 50 + 2 = 52, on SATURDAY (value 6) gives 57, and aid 4 with no day gives 40.
     */
    private fun code(aid: Int, day: DayOfWeek? = null) = aid * 10 + (day?.let { it.value % 7 + 1 } ?: 0)
    /**
     * Epoch milliseconds of that local time in the system zone, the unit of the trigger times in
     * scheduled().
     */
    private fun at(date: LocalDate, h: Int, m: Int) = date.atTime(h, m).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The next h:m after now, on [day] if given. */
    private fun nextAt(h: Int, m: Int, day: DayOfWeek? = null): Long {
        val now = LocalDateTime.now()
        // Eight dates, today through today + 7, are tried in order, so a weekday whose time today
        // has already passed rolls to the same weekday a week later. For example, a Monday 7:30
        // asked for on a Monday at 9:00 gives today + 7, while a call with no day gives today or
        // tomorrow.
        return at((0L..7L).map(today::plusDays).first {
            it.atTime(h, m).isAfter(now) && (day == null || it.dayOfWeek == day)
        }, h, m)
    }

    /**
     * The sixth argument is true exactly when no days are given, and the days map holds all seven
     * localized day names, Monday first, each true only when listed.
     */
    private fun alarm(aid: Long, h: Int, m: Int, vararg days: DayOfWeek, on: Boolean = true, name: String = "") =
        Alarm(aid, on, name, h, m, days.isEmpty(),
            DayOfWeek.values().associateTo(LinkedHashMap()) { name(it) to (it in days) }, false)

    /** Request code -> trigger time of every alarm the AlarmManager holds. */
    private fun scheduled() = shadowOf(alarmManager).scheduledAlarms.associate { shadowOf(it.operation).requestCode to it.triggerAtTime }

    /**
     * Null when no notification with id 100 is posted; otherwise "title: text", which lets a whole
     * notification be compared as one string.
     */
    private fun note(): String? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(100)?.let {
        "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}"
    }

    /**
     * The DAO is used only inside the callable, so every query the tests make runs on an io worker
     * thread while the test thread waits in blockingGet().
     */
    private fun <T : Any> db(work: (AlarmDao) -> T): T =
        Single.fromCallable { work(AlarmDatabase.getInstance(app).alarmDao()) }.subscribeOn(Schedulers.io()).blockingGet()

    /**
     * The fab click starts the alarm list screen, which next() takes from the main screen.
     */
    private fun openAlarms(): AlarmActivity {
        val main = startApp()
        main.findViewById<View>(R.id.fab).performClick()
        return next(main)
    }

    /** Each row as "time name on|off days", the days Monday first, a letter where shown black, "-" where gray. */
    private fun AlarmActivity.rows(): List<String> {
        // Short idle so posted list updates land before the rows are read.
        idle(20)
        // A missing recycler counts as an empty list, which lets setUp's wait poll rows() while
        // the setup screen is still shown.
        val list = findViewById<RecyclerView>(R.id.all_alarms_recycler_view) ?: return emptyList()
        return (0 until list.childCount).map(list::getChildAt).map { row ->
            val days = rowDays.joinToString("") {
                val day = row.findViewById<TextView>(it)
                // A label drawn black marks a chosen day and shows the first letter of its name,
                // so a row for Tuesday and Thursday reads like days(TUESDAY, THURSDAY).
                if (day.currentTextColor == Color.BLACK) day.text.take(1) else "-"
            }
            val on = if (row.findViewById<SwitchCompat>(R.id.switch_detail).isChecked) "on" else "off"
            "${row.findViewById<TextView>(R.id.time_detail).text} ${row.findViewById<TextView>(R.id.content_detail).text} $on $days"
        }
    }

    /**
     * Builds the day part of rows() for the given days: the first letter of each chosen day's name
     * and "-" for the rest, Monday first, seven characters in all.
     */
    private fun days(vararg on: DayOfWeek) = DayOfWeek.values().joinToString("") { if (it in on) name(it).take(1) else "-" }

    private fun AlarmActivity.row(i: Int): View {
        idle(20)
        return findViewById<RecyclerView>(R.id.all_alarms_recycler_view).getChildAt(i)
    }

    /** Fills the setup screen (toggling [toggle] days, then tapping [taps]), saves, and waits for the list of [rows] rows. */
    private fun AlarmActivity.setUp(h: Int, m: Int, name: String, toggle: List<DayOfWeek>, rows: Int, vararg taps: Int) {
        idle()
        findViewById<WheelPicker>(R.id.hour_wheel).setSelectedItemPosition(h)
        findViewById<WheelPicker>(R.id.min_wheel).setSelectedItemPosition(m)
        findViewById<EditText>(R.id.edt_content).setText(name)
        // A click toggles the button, so listing a day that is already selected turns it off; the
        // edit of Work moves it from d4 to d5 this way.
        toggle.forEach { findViewById<View>(setupDays[it.value - 1]).performClick() }
        taps.forEach { findViewById<View>(it).performClick() }
        findViewById<View>(R.id.tvDone).performClick()
        // Done only counts once the setup screen has gone and the list shows the expected number
        // of rows, so later checks never read a half-updated list.
        waitUntil("the list of $rows alarms") { findViewById<View>(R.id.tvDone) == null && rows().size == rows }
    }

    private fun AlarmActivity.add(h: Int, m: Int, name: String, days: List<DayOfWeek>, rows: Int, vararg taps: Int) {
        // The add icon opens an empty setup screen, which setUp then fills.
        findViewById<View>(R.id.iv_add_alarm).performClick()
        setUp(h, m, name, days, rows, *taps)
    }

    /** Plays the system: the alarm with [code] goes off, and the ringing screen it opens is returned with its player. */
    private fun fire(code: Int): Pair<ActivatedAlarmActivity, MediaPlayer> {
        // Players made by the ringing screen are collected here so the test can check the one that
        // plays.
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // Registers a 1000 ms MediaInfo for the default alarm ringtone so that the shadow player
        // can load and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        val shadow = shadowOf(alarmManager)
        // single() fails unless exactly one scheduled alarm has this request code.
        shadow.fireAlarm(shadow.scheduledAlarms.single { shadowOf(it.operation).requestCode == code })
        idle()
        // The fired broadcast must start the ringing screen; its intent is then launched as a real
        // activity.
        val ringing = shadowOf(app).nextStartedActivity
        assertEquals(ActivatedAlarmActivity::class.java.name, ringing.component!!.className)
        val activity = launch<ActivatedAlarmActivity>(ringing)
        // Waits until the screen has made its player, which single() requires to be the only one.
        waitUntil("the ringing alarm") { players.isNotEmpty() }
        return activity to players.single()
    }

    /**
     * One alarm list taken through add, switch, edit and delete, checking the rows, the request
     * codes and the notification after each step.
     */
    @Test
    fun alarmsAreAddedListedSwitchedEditedAndDeleted() {
        val alarms = openAlarms()
        waitUntil("the empty list") { alarms.findViewById<View>(R.id.all_alarms_not_found_text).visibility == View.VISIBLE }

        // Days two and four days ahead, so the single alarm (within a day) is always the next one.
        val (d2, d4, d5) = listOf(2L, 4L, 5L).map { today.plusDays(it).dayOfWeek }
        // Work repeats on d2 and d4, so it is scheduled under two request codes, one per day.
        alarms.add(7, 30, "Work", listOf(d2, d4), 1)
        // A day picked with the single-alarm box ticked is dropped.
        alarms.add(6, 45, "Nap", listOf(DayOfWeek.FRIDAY), 2, R.id.alarm_setup_single_alarm_checkbox)
        // Rows are sorted by time, so Nap comes first, and its row shows no day because the
        // single-alarm box cleared Friday.
        assertEquals(listOf("6:45 AM Nap on -------", "7:30 AM Work on ${days(d2, d4)}"), alarms.rows())
        // Nap is aid 2 with no day, so its single code is 20, while Work's two codes are 10 plus
        // each day's number.
        assertEquals(mapOf(code(1, d2) to nextAt(7, 30, d2), code(1, d4) to nextAt(7, 30, d4), code(2) to nextAt(6, 45)), scheduled())
        // The notification names the earliest alarm that is on: Nap, within a day, beats Work, at
        // least two days out.
        assertEquals("Nap: 6:45 AM", note())

        // Turning Nap's switch off cancels its alarm and moves the notification to Work, whose
        // text adds the weekday.
        alarms.row(0).findViewById<View>(R.id.switch_detail).performClick()
        waitUntil("Nap off") { code(2) !in scheduled() }
        assertEquals("Work: ${d2.getDisplayName(TextStyle.FULL, Locale.getDefault())}, 7:30 AM", note())
        assertEquals(listOf("6:45 AM Nap off -------", "7:30 AM Work on ${days(d2, d4)}"), alarms.rows())
        // Turning Nap back on schedules it again at its next 6:45.
        alarms.row(0).findViewById<View>(R.id.switch_detail).performClick()
        waitUntil("Nap on") { code(2) in scheduled() }
        assertEquals(nextAt(6, 45), scheduled()[code(2)])
        assertEquals("Nap: 6:45 AM", note())
        // The switch changes are stored, so after the round trip both alarms read as on.
        assertTrue(db { it.getAllAlarms().blockingGet() }.all { it.isOn })

        // Editing Work fills the screen with it; moved to 6:30 and from d4 to d5 it replaces its row.
        alarms.row(1).performClick()
        // Tapping a row opens the setup screen filled from that alarm: wheel positions equal the
        // hour and minute, and the day buttons are selected for d2 and d4 only.
        idle()
        assertEquals(7, alarms.findViewById<WheelPicker>(R.id.hour_wheel).currentItemPosition)
        assertEquals(30, alarms.findViewById<WheelPicker>(R.id.min_wheel).currentItemPosition)
        assertEquals("Work", alarms.findViewById<EditText>(R.id.edt_content).text.toString())
        assertEquals(DayOfWeek.values().map { it == d2 || it == d4 },
            setupDays.map { alarms.findViewById<View>(it).isSelected })
        // Toggling d4 and d5 swaps one for the other; the list still has two rows because the edit
        // updates Work in place.
        alarms.setUp(6, 30, "Work", listOf(d4, d5), 2)
        waitUntil("Work moved") { alarms.rows()[0].startsWith("6:30") }
        assertEquals(listOf("6:30 AM Work on ${days(d2, d5)}", "6:45 AM Nap on -------"), alarms.rows())
        // d4's code is cancelled and d5's added, and Nap's single code is left as it was.
        assertEquals(setOf(code(1, d2), code(1, d5), code(2)), scheduled().keys)
        assertEquals(nextAt(6, 30, d5), scheduled()[code(1, d5)])
        // Editing kept ids 1 and 2 and inserted no new row.
        assertEquals(listOf(1L, 2L), db { it.getAllAlarms().blockingGet() }.map { it.aid }.sorted())

        // Each pair is the row to delete, which is also the number of rows left afterwards, and
        // the request code whose removal marks the delete as done. Work now sorts first at 6:30,
        // so Nap in row 1 goes first.
        for ((left, gone) in listOf(1 to code(2), 0 to code(1, d2))) {
            alarms.row(left).findViewById<View>(R.id.iv_cancel).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil("the delete") { gone !in scheduled() }
            assertEquals(left, alarms.findViewById<RecyclerView>(R.id.all_alarms_recycler_view).adapter!!.itemCount)
            assertEquals(left, db { it.getAllAlarms().blockingGet() }.size)
        }
        // With no alarms left, the empty text replaces the list, nothing is scheduled and the
        // notification is removed.
        assertEquals(View.VISIBLE, alarms.findViewById<View>(R.id.all_alarms_not_found_text).visibility)
        assertEquals(View.GONE, alarms.findViewById<View>(R.id.all_alarms_recycler_view).visibility)
        assertEquals(emptyMap<Int, Long>(), scheduled())
        assertNull(note())
    }

    /**
     * The preference screen builds its views later, so the bar is polled with short idles until it
     * exists.
     */
    private fun SettingsActivity.volumeBar(): SeekBar {
        waitUntil("the volume bar") { idle(20); findViewById<SeekBar>(R.id.preference_seekbar) != null }
        return findViewById(R.id.preference_seekbar)
    }

    /**
     * The volume chosen in settings is stored in the default shared preferences and used by the
     * ringing screen's player.
     */
    @Test
    fun settingsStoreTheRingVolumeThatTheRingingScreenPlaysAt() {
        val alarms = openAlarms()
        alarms.findViewById<View>(R.id.iv_setting_alarm).performClick()
        val settings = next<SettingsActivity>(alarms)
        val bar = settings.volumeBar()
        assertEquals(app.getString(R.string.settings_alarm_volume),
            (bar.parent as View).findViewById<TextView>(android.R.id.title).text.toString())
        // The bar starts at 100 when nothing is stored.
        assertEquals(100, bar.progress)
        bar.progress = 40
        // Moving the bar writes the value straight away; no separate save step is needed.
        assertEquals(40, PreferenceManager.getDefaultSharedPreferences(app).getInt(SettingsActivity.KEY_ALARM_VOLUME, -1))
        settings.finish()
        alarms.findViewById<View>(R.id.iv_setting_alarm).performClick()
        // A new settings screen reads the stored 40 back into its bar.
        assertEquals(40, next<SettingsActivity>(alarms).volumeBar().progress)

        // Tea is aid 1 and single, so it fires under code 10.
        alarms.add(7, 5, "Tea", emptyList(), 1)
        val (_, player) = fire(code(1))
        // The stored 40 out of 100 becomes a player volume of 0.4 on both channels.
        assertEquals(0.4f, shadowOf(player).leftVolume, 0.001f)
        assertEquals(0.4f, shadowOf(player).rightVolume, 0.001f)
    }

    /**
     * Ringing, vibration and the effect of dismissing differ between single and repeating alarms.
     */
    @Test
    fun aFiredAlarmRingsAndDismissTurnsASingleOneOffAndSetsARepeatingOneForNextWeek() {
        val alarms = openAlarms()
        val now = LocalDateTime.now()
        val tomorrow = today.plusDays(1).dayOfWeek
        // Wake is single and has the shake box ticked.
        alarms.add(7, 5, "Wake", emptyList(), 1, R.id.shake_id)
        // Daily is set at the current hour and minute with seconds at zero, so today's slot has
        // already passed and is scheduled a week ahead, while tomorrow's is the nearest.
        alarms.add(now.hour, now.minute, "Daily", listOf(today.dayOfWeek, tomorrow), 2)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))

        val (wake, player) = fire(code(1))
        assertEquals("7:05 AM", wake.findViewById<TextView>(R.id.activated_alarm_time).text.toString())
        assertEquals("Wake", wake.findViewById<TextView>(R.id.activated_alarm_name).text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        assertTrue(player.isLooping)
        // With nothing stored the ringing volume is the default 100, so 1.0.
        assertEquals(1f, shadowOf(player).leftVolume, 0.001f)
        // The shake box makes Wake vibrate; Daily, set up without it, does not.
        assertTrue(vibrator.isVibrating)
        wake.findViewById<View>(R.id.activated_alarm_dismiss).performClick()
        waitUntil("Wake dismissed") { wake.isFinishing }
        // Dismissing releases the player and cancels the vibration.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertTrue(vibrator.isCancelled)
        // Dismissing a single alarm turns it off in the database; the repeating Daily stays on and
        // keeps both of its codes.
        assertFalse(db { it.getAlarm(1).blockingGet() }.isOn)
        assertTrue(db { it.getAlarm(2).blockingGet() }.isOn)
        assertEquals(setOf(code(2, today.dayOfWeek), code(2, tomorrow)), scheduled().keys)
        // With Wake off and today's Daily slot a week away, the notification names Daily on
        // tomorrow.
        assertEquals("Daily: ${tomorrow.getDisplayName(TextStyle.FULL, Locale.getDefault())}, " +
            Utils.getAlarmTimeDescription(now.hour, now.minute), note())

        val todays = code(2, today.dayOfWeek)
        val (daily, player2) = fire(todays)
        assertEquals("Daily", daily.findViewById<TextView>(R.id.activated_alarm_name).text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player2).state)
        assertFalse(vibrator.isVibrating)
        // Once fired, today's Daily code is no longer among the scheduled alarms while it rings.
        assertFalse(todays in scheduled())
        daily.findViewById<View>(R.id.activated_alarm_dismiss).performClick()
        // Dismissing a repeating alarm sets that weekday again, exactly seven days after today at
        // the same time.
        waitUntil("Daily set again") { todays in scheduled() }
        assertEquals(at(today.plusDays(7), now.hour, now.minute), scheduled()[todays])
        assertTrue(db { it.getAlarm(2).blockingGet() }.isOn)
    }

    /**
     * After a reboot, BootService schedules the on alarms and posts the notification again,
     * matching what was there before.
     */
    @Test
    fun afterBootTheAlarmsThatAreOnAreSetAgain() {
        val alarms = openAlarms()
        alarms.add(6, 0, "A", emptyList(), 1)
        alarms.add(8, 0, "B", listOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY), 2)
        alarms.add(9, 0, "C", emptyList(), 3)
        // Rows sort by hour, so C at 9:00 is row 2.
        alarms.row(2).findViewById<View>(R.id.switch_detail).performClick()
        waitUntil("C off") { code(3) !in scheduled() }
        // Snapshot of the request codes, trigger times and notification text that the boot work
        // must restore.
        val before = scheduled() to note()
        assertEquals(setOf(code(1), code(2, DayOfWeek.TUESDAY), code(2, DayOfWeek.THURSDAY)), before.first.keys)

        // The reboot clears the system's alarms and notifications, then broadcasts BOOT_COMPLETED.
        alarmManager.cancelAll()
        app.getSystemService(NotificationManager::class.java).cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // The boot broadcast leaves a pending job with id 100 for BootService instead of doing the
        // work itself.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(100)!!
        assertEquals(ComponentName(app, BootService::class.java), job.service)
        // Robolectric runs no jobs: the system's part is to start the service and hand it the work
        // on a worker thread. The alarms are set again by the time the work returns.
        val service = Robolectric.buildService(BootService::class.java).create().get()
        // onHandleWork is found by reflection and made accessible so the test can call it
        // directly.
        val work = BootService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        Thread { work.invoke(service, Intent(app, BootService::class.java)) }.apply { start(); join() }
        // The same codes, times and text come back, and C stays off.
        assertEquals(before, scheduled() to note())
    }

    /**
     * Sorting and the morning and night labels of rows that are inserted straight into the
     * database.
     */
    @Test
    fun theListIsSortedByHourThenMinuteAndMorningLastsUntilSevenPm() {
        // Inserted through the DAO with aid 0, so the setup screen and scheduling are bypassed.
        db { dao ->
            listOf(alarm(0, 7, 30, name = "a"), alarm(0, 18, 59, name = "b"), alarm(0, 6, 45, name = "c"),
                alarm(0, 19, 0, DayOfWeek.MONDAY, name = "d"), alarm(0, 7, 5, name = "e"), alarm(0, 6, 45, name = "f")
            ).forEach { dao.insertAlarm(it) }
        }
        val alarms = openAlarms()
        waitUntil("the list") { alarms.rows().size == 6 }
        // Rows are ordered by hour, then minute; c and f tie at 6:45 and keep their insert order.
        assertEquals(listOf("6:45 AM c on -------", "6:45 AM f on -------", "7:05 AM e on -------",
            "7:30 AM a on -------", "6:59 PM b on -------", "7:00 PM d on M------"), alarms.rows())
        val rows = (0 until 6).map { alarms.row(it) }
        // 18:59 still gets the morning title and 19:00 the night one.
        assertEquals(List(5) { app.getString(R.string.title_morning) } + app.getString(R.string.title_night),
            rows.map { it.findViewById<TextView>(R.id.tvMorningOrNight).text.toString() })
        // The first five rows show view_detal and the last hides it.
        assertEquals(List(5) { View.VISIBLE } + View.INVISIBLE, rows.map { it.findViewById<View>(R.id.view_detal).visibility })
    }

    /**
     * getAlarmDateFromAlarm rolls a time that has passed over to the next day, or for a weekday to
     * the next week.
     */
    @Test
    fun alarmDatesRollOverToTheNextDayOrWeek() {
        val now = LocalDateTime.now()
        val later = now.plusMinutes(2)
        // The current hour and minute with seconds zero is already past, so the date is tomorrow.
        assertEquals(at(today.plusDays(1), now.hour, now.minute),
            Utils.getAlarmDateFromAlarm(alarm(1, now.hour, now.minute)).timeInMillis)
        // Two minutes ahead is still to come; taking later's own date keeps the test right when
        // those two minutes cross midnight.
        assertEquals(at(later.toLocalDate(), later.hour, later.minute),
            Utils.getAlarmDateFromAlarm(alarm(1, later.hour, later.minute)).timeInMillis)
        for (day in DayOfWeek.values()) {
            // Days from today to that weekday: with today Wednesday (3) and day Monday (1), (1 - 3
            // + 7) % 7 = 5; 0 means today, whose time has passed, so it becomes 7.
            val ahead = (day.value - now.dayOfWeek.value + 7) % 7
            assertEquals("$day", at(today.plusDays(if (ahead == 0) 7L else ahead.toLong()), now.hour, now.minute),
                Utils.getAlarmDateFromAlarm(alarm(1, now.hour, now.minute, day), name(day)).timeInMillis)
        }
        // The same weekday with a time still to come gives today, not a week later.
        assertEquals(at(later.toLocalDate(), later.hour, later.minute),
            Utils.getAlarmDateFromAlarm(alarm(1, later.hour, later.minute, later.dayOfWeek), name(later.dayOfWeek)).timeInMillis)
    }

    /**
     * Request codes and their cancelling, through Utils directly.
     */
    @Test
    fun requestCodesAreTheIdTimesTenPlusTheWeekdayAndStopAlarmCancelsThem() {
        Utils.setSingleAlarm(alarm(4, 6, 0), app)
        Utils.setAlarmWithDays(alarm(5, 8, 0, DayOfWeek.MONDAY, DayOfWeek.SATURDAY), app)
        // Single alarm 4 gives 40, and alarm 5 gives 50 + 2 for Monday and 50 + 7 for Saturday.
        assertEquals(mapOf(40 to nextAt(6, 0), 52 to nextAt(8, 0, DayOfWeek.MONDAY), 57 to nextAt(8, 0, DayOfWeek.SATURDAY)), scheduled())
        shadowOf(alarmManager).scheduledAlarms.forEach {
            val intent = shadowOf(it.operation).savedIntent
            assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
            // The "alarmId" extra carries the request code, not the alarm's own id.
            assertEquals(shadowOf(it.operation).requestCode.toLong(), intent.getLongExtra("alarmId", 0))
        }
        // Setting alarm 4 again reuses code 40, so its trigger time is replaced and the count
        // stays at three.
        Utils.setSingleAlarm(alarm(4, 7, 0), app)
        assertEquals(nextAt(7, 0), scheduled()[40])
        assertEquals(3, scheduled().size)
        // stopAlarm cancels every code of one alarm, the single one and all weekday ones.
        Utils.stopAlarm(5, alarmManager, app)
        assertEquals(setOf(40), scheduled().keys)
        Utils.stopAlarm(4, alarmManager, app)
        assertEquals(emptySet<Int>(), scheduled().keys)
    }

    /**
     * The ongoing notification shows the nearest alarm that is on, and is removed when none is on.
     */
    @Test
    fun theNotificationShowsTheEarliestAlarmThatIsOn() {
        val now = LocalDateTime.now()
        val later = now.plusMinutes(2)
        val inTwoDays = today.plusDays(2).dayOfWeek
        // Gym's today slot is past and a week away, so its nearest time is two days ahead.
        val gym = alarm(1, now.hour, now.minute, now.dayOfWeek, inTwoDays, name = "Gym")
        val single = alarm(2, now.hour, now.minute)
        val soonButOff = alarm(3, later.hour, later.minute, on = false, name = "Off")
        val time = Utils.getAlarmTimeDescription(now.hour, now.minute)

        // The unnamed single alarm, due tomorrow, wins; the off alarm two minutes ahead is skipped
        // even though it is the soonest.
        Utils.updateAlarmNotification(listOf(gym, single, soonButOff), app)
        // A single alarm without a name shows the default title and only its time.
        assertEquals("${app.getString(R.string.notification_default_title)}: $time", note())
        val ongoing = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(100)
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        single.isOn = false
        Utils.updateAlarmNotification(listOf(gym, single, soonButOff), app)
        assertEquals("Gym: ${inTwoDays.getDisplayName(TextStyle.FULL, Locale.getDefault())}, $time", note())
        // Only the notification's copy is cut down to the day it shows.
        assertEquals(setOf(name(now.dayOfWeek), name(inTwoDays)), gym.days.filterValues { it }.keys)
        // With no alarm on, the notification is cancelled.
        gym.isOn = false
        Utils.updateAlarmNotification(listOf(gym, single, soonButOff), app)
        assertNull(note())
    }

    /**
     * The day map is stored as a string that keeps insertion order, and it survives a database
     * round trip.
     */
    @Test
    fun daysAreStoredInTheirOrder() {
        val converter = LinkedHashmapToStringConventer()
        val days = linkedMapOf<String, Boolean?>("Sunday" to true, "Monday" to false, "Friday" to true)
        // Each entry is written as "name,value" and entries are joined by ";", in map order.
        assertEquals("Sunday,true;Monday,false;Friday,true", converter.fromHashMap(days))
        assertEquals(days.toList(), converter.toHashMap(converter.fromHashMap(days)).toList())

        val saved = alarm(0, 5, 20, DayOfWeek.SUNDAY, DayOfWeek.WEDNESDAY, name = "Run")
        // insertAlarm returns the id of the new row, used to read it back.
        val id = db { it.insertAlarm(saved) }
        val read = db { it.getAlarm(id).blockingGet() }
        // Apart from the new id, the read alarm equals the saved one.
        assertEquals(saved.copy(aid = id), read)
        // Keys come back Monday first, the order alarm() built them in.
        assertEquals(DayOfWeek.values().map(::name), read.days.keys.toList())
        db { it.updateAlarmStatus(id, false) }
        assertFalse(db { it.getAlarm(id).blockingGet() }.isOn)
        val noDays = saved.copy(aid = 0, days = LinkedHashMap())
        // An empty day map is read back as an empty map.
        assertEquals(LinkedHashMap<String, Boolean>(), db { dao -> dao.getAlarm(dao.insertAlarm(noDays)).blockingGet() }.days)
    }

    /**
     * Each intent posts notification 2, so the later alarm's id replaces the earlier one.
     */
    @Test
    fun theNotificationServiceOpensTheRingingScreenOfTheLatestAlarm() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // onHandleIntent is called through reflection, since the test calls it directly rather
        // than through a started service.
        val handle = NotificationService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }
        for (id in listOf(4L, 7L)) handle.invoke(service, Intent().putExtra("alarmId", id))
        val open = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2).contentIntent).savedIntent
        assertEquals(ActivatedAlarmActivity::class.java.name, open.component!!.className)
        assertEquals(7L, open.getLongExtra("alarmId", 0))
    }
}
