/*
 * Each hour and minute wheel holds zero-padded values starting at 0, so a wheel position is its
 * value. Seven day toggles fill the days map. On Done, save builds an Alarm, cancels the old row's
 * alarms when editing, and inserts the row through the host AlarmActivity's view model. Then, on
 * the main thread, it schedules the alarm, refreshes the notification and pops back. The fragment
 * must be hosted by AlarmActivity, whose disposable and viewModel it uses.
 */
package com.android.myapplication.ui.home

import android.app.AlarmManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentSetupAlarmBinding
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Adds an alarm, or edits the one handed in under "alarm".
 */
class AlarmSetupFragment : Fragment() {

    private lateinit var binding: FragmentSetupAlarmBinding
    private val days = LinkedHashMap<String, Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetupAlarmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when adding a new alarm. When editing, its values prefill the form below.
        val editing = arguments?.getParcelable<Alarm>("alarm")
        // The lists start at 0, so setSelectedItemPosition(hours) selects that hour and
        // currentItemPosition later reads the hour back.
        binding.hourWheel.setData((0..23).map { "%02d".format(it) })
        binding.minWheel.setData((0..59).map { "%02d".format(it) })
        if (editing != null) {
            binding.hourWheel.setSelectedItemPosition(editing.hours)
            binding.minWheel.setSelectedItemPosition(editing.minutes)
            binding.edtContent.setText(editing.name)
            binding.alarmSetupSingleAlarmCheckbox.isChecked = editing.isSingleAlarm
            binding.shakeId.isChecked = editing.vibrate
        }
        with(binding) {
            // Listing Monday through Sunday fixes the LinkedHashMap's insertion order, matching
            // the Monday-first order Alarm documents for days.
            listOf(
                R.string.alarm_days_monday to d2, R.string.alarm_days_tuesday to d3,
                R.string.alarm_days_wednesday to d4, R.string.alarm_days_thursday to d5,
                R.string.alarm_days_friday to d6, R.string.alarm_days_saturday to d7,
                R.string.alarm_days_sunday to sun
            )
        }.forEach { (dayRes, dayView) ->
            val day = getString(dayRes)
            // The comparison with true also covers a missing map or key, so every day starts off
            // when adding, and when editing any day the old map lacks starts off.
            days[day] = editing?.days?.get(day) == true
            showDay(dayView, days.getValue(day))
            // Each tap flips that day in the map and repaints it.
            dayView.setOnClickListener {
                days[day] = !days.getValue(day)
                showDay(dayView, days.getValue(day))
            }
        }
        binding.tvDone.setOnClickListener { save(editing) }
    }

    private fun showDay(dayView: TextView, on: Boolean) {
        dayView.isSelected = on
        dayView.setTextColor(if (on) Color.BLACK else Color.GRAY)
    }

    private fun save(editing: Alarm?) {
        val activity = requireActivity() as AlarmActivity
        // An alarm with no day chosen counts as single even when the checkbox is off. For example,
        // with the checkbox off and all seven days off, single is true.
        val single = binding.alarmSetupSingleAlarmCheckbox.isChecked || !days.containsValue(true)
        // Keeping the edited alarm's aid makes the REPLACE insert overwrite that row, while 0
        // makes Room generate a new id. A single alarm stores every day as false, so stale days
        // are not kept.
        val alarm = Alarm(
            aid = editing?.aid ?: 0,
            isOn = true,
            name = binding.edtContent.text.toString(),
            hours = binding.hourWheel.currentItemPosition,
            minutes = binding.minWheel.currentItemPosition,
            isSingleAlarm = single,
            days = if (single) days.keys.associateWithTo(LinkedHashMap()) { false } else days,
            vibrate = binding.shakeId.isChecked
        )
        // An edit may drop days, so whatever was set for the old row is cancelled first.
        if (editing != null) {
            Utils.stopAlarm(editing.aid, activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager, activity)
        }
        // insertAlarm runs on the io scheduler. The emitted row id is written back into alarm.aid
        // so the scheduling below uses the real id of a new alarm. Then the full list is read for
        // the notification.
        activity.disposable.add(
            activity.viewModel.insertAlarm(alarm)
                .flatMapMaybe { id ->
                    alarm.aid = id
                    activity.viewModel.getAlarmList()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { alarms ->
                    if (single) Utils.setSingleAlarm(alarm, activity) else Utils.setAlarmWithDays(alarm, activity)
                    // The notification is built from the list read after the insert, so it
                    // includes this alarm.
                    Utils.updateAlarmNotification(alarms, activity)
                    activity.supportFragmentManager.popBackStack()
                }
        )
    }
}
