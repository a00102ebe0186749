/*
 * Runs a stopwatch screen by driving a StopwatchCustomVectorView and keeping the buttons, counter
 * text and lap button label in step with it. onViewCreated wires the clicks and loads lap data
 * from the LapTimeRecorder singleton. onResume installs a Handler that receives time and state
 * messages from the view, restores saved state, and centres the counter. onPause saves state to
 * the same preferences, posts a chronometer notification if the watch is running, then stops the
 * view. Start, stop, reset and lap clicks all go through the view or the recorder.
 */
package com.android.myapplication.ui.stopwatch

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.myapplication.R
import com.android.myapplication.domain.model.LapTimeBlock
import com.android.myapplication.ui.service.AlarmUpdater
import com.android.myapplication.ui.view.StopwatchCustomVectorView
import com.android.myapplication.utils.TimeUtils

/**
 * A [Fragment] that will be used to run an Android stopwatch.
 */
class StopWatchFragment : Fragment(), View.OnClickListener {
    /**
     * Preferences file shared by onPause (write) and onResume (read); it holds both the running
     * flag and the view's own saved state.
     */
    private val PREFS_NAME: String = "USW_SWFRAG_PREFS"
    private val PREF_IS_RUNNING = "key_stopwatch_is_running"
    /**
     * Last elapsed time received from the view's Handler, in milliseconds; onPause uses it to
     * decide whether to post a notification.
     */
    private var mCurrentTimeMillis = 0.0
    private var mLastSecond = 0
    private var mLapTimeRecorder: LapTimeRecorder? = null
    /**
     * Lap blocks from the recorder; only the first block's lap count is shown on the lap button.
     */
    private var mLapTimes = ArrayList<LapTimeBlock>()
    private var mRunningState = false
    private var processbar: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stop_watch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Later methods dereference mLapTimeRecorder with !!, so they rely on this having run
        // first.
        mLapTimeRecorder = LapTimeRecorder.getInstance()
        mLapTimes = mLapTimeRecorder!!.times
        requireView().findViewById<TextView>(R.id.btn_reset).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_stop).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_start).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.btn_quick).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.action_list_nap).setOnClickListener(this)

        // With an empty list the label keeps its layout text; if the first block has 3 laps the
        // label becomes the lap string followed by "(3)".
        if (mLapTimes.size > 0) {
            if (mLapTimes[0].getLapTimes().size > 0) requireView().findViewById<TextView>(R.id.btn_quick)
                .setText(
                    requireContext().getResources()
                        .getString(R.string.lap) + "(" + mLapTimes[0].getLapTimes().size + ")"
                )
            else requireView().findViewById<TextView>(R.id.btn_quick)
                .setText(requireContext().getResources().getString(R.string.lap))
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag and the view state go into one editor and are committed synchronously before
        // the view is stopped below.
        val settings = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(PREF_IS_RUNNING, mRunningState)

        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview).saveState(editor)
        editor.commit()
        try {
            // The notification only appears when the view still reports running and some time has
            // elapsed; any exception here is swallowed so the rest of onPause still runs.
            if (isRunning && mCurrentTimeMillis > 0) {
                AlarmUpdater.showChronometerNotification(
                    requireActivity(),
                    mCurrentTimeMillis.toLong()
                )
            }
        } catch (e: Exception) {
        }

        // Stopped last, so the isRunning check above still sees the live state.
        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview).stop()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview)
            .setHandler(object : Handler() {
                override fun handleMessage(m: Message) {
                    // Two message kinds: a counter update that carries the new time as a double,
                    // and a state change that refreshes the buttons.
                    if (m.data.getBoolean("msg_update_counter", false)) {
                        mCurrentTimeMillis = m.data.getDouble("msg_new_time_double")
                        setTime(mCurrentTimeMillis)

                        // Whole seconds, e.g. 12345.6 ms becomes 12.
                        mLastSecond = mCurrentTimeMillis.toInt() / 1000
                    } else if (m.data.getBoolean("msg_state_change", false)) {
                        setUIState()
                    }
                }
            })

        // Removes the notification posted on pause now that the screen is visible again.
        AlarmUpdater.cancelChronometerNotification(requireContext())

        val settings = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        mRunningState = settings.getBoolean(PREF_IS_RUNNING, false)

        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview)
            .restoreState(settings)

        // Measures the default time string at the counter font size so the counter can be centred
        // by padding.
        val paint = Paint()
        val textBounds = Rect()
        paint.setTypeface(Typeface.SANS_SERIF)
        paint.setTextSize(resources.getDimension(R.dimen.counter_font))
        val longestText = this.getString(R.string.default_time)
        paint.getTextBounds(longestText, 0, longestText.length, textBounds)
        val textWidth = textBounds.width()

        var screenWidth = resources.displayMetrics.widthPixels
        //Determine current orientation
        val orientation = resources.configuration.orientation
        //if it is horizontal mode, then the width of the container where the text will be will only be half of the screen
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth /= 2
        }
        // Example: 1080 px wide, text 400 px gives 340; in landscape 1920 becomes 960, giving 280.
        // Text wider than the container gives negative padding.
        val leftPadding = (screenWidth - textWidth) / 2
        requireView().findViewById<TextView>(R.id.counter_text)
            .setPadding(leftPadding, 0, 0, 0)
    }

    /**
     * Re-reads the running state from the view rather than trusting the cached flag.
     */
    private fun setUIState() {
        mRunningState = isRunning
        checkAction(mRunningState)
    }

    /**
     * Exactly one of stop and start is visible at a time; exceptions, such as having no view, are
     * ignored.
     */
    private fun checkAction(running: Boolean) {
        try {
            if (running) {
                requireView().findViewById<TextView>(R.id.btn_stop)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.btn_start)
                    .setVisibility(View.INVISIBLE)
            } else {
                requireView().findViewById<TextView>(R.id.btn_stop)
                    .setVisibility(View.INVISIBLE)
                requireView().findViewById<TextView>(R.id.btn_start)
                    .setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_reset -> reset()
            R.id.btn_stop -> stop()
            // Start and stop both map to the same toggle of the view.
            R.id.btn_start -> stop()
            R.id.btn_quick -> lap()
            R.id.action_list_nap -> {
                val intent = Intent(requireContext(), ListLapActivity::class.java)
                requireContext().startActivity(intent)
            }
        }
    }

    fun start() {
        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview).startStop()
    }

    fun stop() {
        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview).startStop()
    }

    /**
     * Clears the recorder, persists the empty state, reloads the list, zeroes the view, restores
     * the plain lap label and refreshes the buttons.
     */
    fun reset() {
        LapTimeRecorder.getInstance()!!.stopwatchReset()
        LapTimeRecorder.getInstance()!!.reset(requireActivity())
        mLapTimeRecorder!!.saveTimes(requireActivity())
        mLapTimes = LapTimeRecorder.getInstance()!!.times
        requireView().findViewById<StopwatchCustomVectorView>(R.id.swview)
            .setTime(0, 0, 0, true)
        requireView().findViewById<TextView>(R.id.btn_quick)
            .setText(requireActivity().getResources().getString(R.string.lap))
        setUIState()
    }

    fun lap() {
        // Laps are only recorded while the view is running.
        if (!isRunning) return
        mLapTimeRecorder!!.recordLapTime(requireView().findViewById<StopwatchCustomVectorView>(R.id.swview).getWatchTime())

        mLapTimes = mLapTimeRecorder!!.times
        mLapTimeRecorder!!.saveTimes(requireActivity())

        // The label counts laps in the first block, matching the label set in onViewCreated.
        if (mLapTimes[0].getLapTimes().size > 0) requireView().findViewById<TextView>(R.id.btn_quick)
            .setText(requireContext().getResources().getString(R.string.lap) + "(" + mLapTimes[0].getLapTimes().size + ")")
        else requireView().findViewById<TextView>(R.id.btn_quick)
            .setText(requireContext().getResources().getString(R.string.lap))
    }

    private fun setTime(timeMillis: Double) {
        // Handler messages can arrive when the fragment has no view; view? returns null then and
        // the update is skipped.
        if (view?.findViewById<View>(R.id.counter_text) != null) {
            requireView().findViewById<TextView>(R.id.counter_text)
                .setText(TimeUtils.createSpannedTimeString(timeMillis))
        }
    }

    /**
     * Returns false when there is no view or no stopwatch view, so it can be called outside the
     * view lifecycle.
     */
    val isRunning: Boolean
        get() {
            if (view?.findViewById<View>(R.id.swview) != null) {
                if (requireView().findViewById<StopwatchCustomVectorView>(R.id.swview)
                        .isRunning()
                ) return true
            }
            return false
        }
}
