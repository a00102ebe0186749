/*
 * Three preference values describe the countdown: KEY_MAX is the total, KEY_STOP says whether it
 * is paused, and KEY_TIME is the end time on the elapsedRealtime clock while running or the time
 * left while paused. onResume chooses the screen from these values, and the ticker repaints from
 * them each second. run() writes them and schedules the ring through Utils.startAlarmTimer, while
 * pause and stop cancel the ring. When the ring fires, a TimerOnTimeEvent arrives on the Otto bus
 * and clears the state, returning to the pad.
 */
package com.android.myapplication.ui.timeclock

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentTimeBinding
import com.android.myapplication.databinding.PpvTimerBinding
import com.android.myapplication.domain.bus.TimerOnTimeEvent
import com.android.myapplication.ui.timeclock.service.TimerCustom
import com.android.myapplication.utils.OttoAppConfig
import com.android.myapplication.utils.Utils
import com.squareup.otto.Subscribe
import java.util.Locale

/**
 * The Timer tab: a number pad to enter the time, then a running face that counts down.
 * The countdown lives in the preferences TimerOnTimeActivity also writes, so it survives the tab.
 */
class TimeFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentTimeBinding
    private lateinit var prefs: SharedPreferences

    // Digits typed on the pad, read right to left as seconds, minutes and hours.
    private var input = ""

    /**
     * Each tick only repaints from the stored state, so ticks missed while paused lose nothing.
     */
    private val ticker = object : TimerCustom(1000, -1) {
        override fun onTick() = refresh()

        override fun onFinish() = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeBinding.inflate(inflater, container, false)
        prefs = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        with(binding) {
            // A view's position in this list is the digit it types, so tvNumber7 types 7.
            listOf(
                tvNumber0, tvNumber1, tvNumber2, tvNumber3, tvNumber4,
                tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9
            ).forEachIndexed { digit, view -> view.setOnClickListener { typeDigit(digit) } }
            listOf(
                btnDeleteTime, btnStart, btnStartStop, btnReset, btnStop,
                btnAdd1Minute, btnEdit, btnRing, btnQuick
            ).forEach { it.setOnClickListener(this@TimeFragment) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so the event handler, which touches
        // binding, only runs while the view exists.
        OttoAppConfig.getInstance().register(this)
    }

    override fun onDestroyView() {
        OttoAppConfig.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // With no stored time, the pad shows. A countdown that ran out while the tab was away is
        // cleared. Otherwise input is refilled with the total, so Edit later shows the previous
        // duration on the pad.
        when {
            !prefs.contains(KEY_TIME) -> showPad()
            remaining() <= 0 -> end()
            else -> {
                input = toDigits(prefs.getLong(KEY_MAX, 0))
                showFace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the repaints stop. The stored end time keeps the countdown going.
        ticker.pause()
    }

    @Subscribe
    fun onTimerOnTime(event: TimerOnTimeEvent) = end()

    override fun onClick(v: View) {
        val max = prefs.getLong(KEY_MAX, 0)
        when (v) {
            binding.btnDeleteTime -> {
                input = input.dropLast(1)
                showDigits()
            }
            // Empty input gives 0 ms, and nothing starts.
            binding.btnStart -> inputMs().let { if (it > 0) run(it, it) }
            // On resume, remaining() is the stored time left, which run turns back into an end
            // time. On pause, remaining() is read while the countdown is still running, giving the
            // time left, which save stores with the paused flag.
            binding.btnStartStop -> if (isPaused()) run(max, remaining()) else {
                Utils.cancelAlarmTimer(requireContext())
                save(max, remaining(), true)
                showFace()
            }
            // Starts over from the full total.
            binding.btnReset -> run(max, max)
            binding.btnStop -> {
                // Clearing input first leaves the pad empty, whereas Edit keeps the old duration.
                input = ""
                stop()
            }
            binding.btnEdit -> stop()
            // One minute is added to both the total and the time left. While paused, only the
            // stored values change. While running, run schedules the ring for the new time left.
            binding.btnAdd1Minute -> if (isPaused()) {
                save(max + MINUTE, remaining() + MINUTE, true)
                refresh()
            } else run(max + MINUTE, remaining() + MINUTE)
            binding.btnRing -> chooseRing()
            binding.btnQuick -> showPresets()
        }
    }

    private fun typeDigit(digit: Int) {
        // At most six digits (hhmmss) can be typed, and a leading 0 is ignored, so input never
        // starts with 0.
        if (input.length < 6 && (input.isNotEmpty() || digit > 0)) {
            input += digit
            showDigits()
        }
    }

    private fun showDigits() {
        // For example, "130" pads to "000130" and shows as 00, 01 and 30.
        val digits = input.padStart(6, '0')
        binding.tvHour.text = digits.substring(0, 2)
        binding.tvMin.text = digits.substring(2, 4)
        binding.tvSecond.text = digits.substring(4)
    }

    private fun inputMs(): Long {
        val digits = input.padStart(6, '0')
        val hours = digits.substring(0, 2).toLong()
        val minutes = digits.substring(2, 4).toLong()
        // For example, "000130" gives (0 * 60 + 1) * 60 + 30 = 90 s, or 90000 ms. Pairs above 59
        // count as typed, so "000099" gives 99000 ms.
        return ((hours * 60 + minutes) * 60 + digits.substring(4).toLong()) * 1000
    }

    private fun toDigits(ms: Long): String {
        val seconds = ms / 1000
        // This is the reverse of inputMs. For example, 90000 ms gives "000130" and then "130", and
        // 0 gives an empty string.
        return String.format(Locale.US, "%02d%02d%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            .trimStart('0')
    }

    private fun isPaused() = prefs.getBoolean(KEY_STOP, false)

    // While paused, KEY_TIME holds the time left instead of the end time.
    private fun remaining(): Long {
        val time = prefs.getLong(KEY_TIME, 0)
        // Once running, this is the end time minus now on elapsedRealtime, which wall-clock
        // changes do not affect. It turns negative after the end.
        return if (isPaused()) time else time - SystemClock.elapsedRealtime()
    }

    private fun save(max: Long, time: Long, isStop: Boolean) {
        prefs.edit().putLong(KEY_MAX, max).putLong(KEY_TIME, time).putBoolean(KEY_STOP, isStop).apply()
    }

    /** Runs a countdown of max ms with left ms to go and sets the ring for its end. */
    private fun run(max: Long, left: Long) {
        // Stores the end time as now plus left, with the paused flag off.
        save(max, SystemClock.elapsedRealtime() + left, false)
        Utils.startAlarmTimer(requireContext(), left)
        showFace()
    }

    private fun stop() {
        Utils.cancelAlarmTimer(requireContext())
        // Unlike end, this also cancels the scheduled ring.
        end()
    }

    /** Clears the stored countdown and goes back to the pad; the ring, if any, is left alone. */
    private fun end() {
        // Removing KEY_TIME makes the next onResume show the pad.
        prefs.edit().remove(KEY_MAX).remove(KEY_TIME).remove(KEY_STOP).apply()
        showPad()
    }

    private fun showPad() {
        ticker.pause()
        showFaceViews(false)
        showDigits()
    }

    private fun showFace() {
        showFaceViews(true)
        binding.btnStartStop.setText(if (isPaused()) R.string.timer_resume else R.string.timer_pause)
        // The ticker runs only while the countdown is not paused.
        if (isPaused()) ticker.pause() else ticker.start()
        refresh()
    }

    private fun showFaceViews(face: Boolean) {
        val pad = if (face) View.GONE else View.VISIBLE
        val running = if (face) View.VISIBLE else View.GONE
        binding.lnSetupTime.visibility = pad
        binding.btnStartLlyt.visibility = pad
        binding.relTime.visibility = running
        binding.btnStartLlyt2.visibility = running
    }

    // At zero the face waits for TimerOnTimeEvent, so the ring's alarm is never cancelled here.
    private fun refresh() {
        val left = remaining()
        if (left <= 0) ticker.pause()
        binding.timer.setTime(left, prefs.getLong(KEY_MAX, 0))
    }

    private fun chooseRing() {
        // Without a saved ring, the first entry is checked. A saved key not in RINGS gives -1, and
        // no item is checked.
        val checked = RINGS.indexOf(prefs.getString(KEY_RING, null) ?: RINGS[0])
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.timer_ring_title)
            .setSingleChoiceItems(R.array.timer_ring_names, checked) { dialog, which ->
                prefs.edit().putString(KEY_RING, RINGS[which]).apply()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.title_cancel, null)
            .show()
    }

    private fun showPresets() {
        val presets = PpvTimerBinding.inflate(layoutInflater)
        val popup = PopupWindow(
            presets.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // The transparent background lets the preset layout draw its own shape, and the focusable
        // popup closes when touched outside.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mapOf(
            presets.btnFacialMask to 15, presets.btnInstantNoodles to 3,
            presets.btnRun to 30, presets.btnSiesta to 20
        ).forEach { (button, minutes) ->
            button.setOnClickListener {
                popup.dismiss()
                // For example, 15 minutes gives 900000 ms, which toDigits turns into "1500", so
                // Edit later shows 00:15:00.
                val duration = minutes * MINUTE
                input = toDigits(duration)
                run(duration, duration)
            }
        }
        popup.showAsDropDown(binding.btnQuick)
    }

    companion object {
        /**
         * These file and key names are shared with TimerOnTimeActivity, which writes the same
         * preferences.
         */
        private const val PREFS = "extra_weac_shared_preferences_file"
        private const val KEY_MAX = "countdown_time_max"
        private const val KEY_TIME = "countdown_time"
        private const val KEY_STOP = "is_stop"
        private const val KEY_RING = "ring_url_timer"
        /**
         * One minute in milliseconds, which is 60000.
         */
        private const val MINUTE = 60 * 1000L

        // The ring keys TimerOnTimeActivity plays, in the order of R.array.timer_ring_names.
        private val RINGS = listOf(
            "default_ring_url", "default_ring_url2", "default_ring_url3", "default_ring_url4",
            "default_ring_url5", "default_ring_url6", "default_ring_url7", "default_ring_url8",
            "default_ring_url9", "no_ring_url"
        )
    }
}
