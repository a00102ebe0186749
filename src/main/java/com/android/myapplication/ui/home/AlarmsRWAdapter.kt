/*
 * Shows a list of alarms in a RecyclerView, one row per Alarm, with its name, time, highlighted
 * weekdays, a morning or night icon, an on/off switch and a cancel icon. The adapter holds the
 * current list and two callback listeners, and onBindViewHolder hands each alarm to the inner
 * ViewHolder, whose bind fills the row's views and wires its click handlers. Row taps and cancel
 * taps go out through the registered listeners. The switch instead updates the stored status
 * through the hosting AlarmActivity's view model on an io thread, then, on the main thread,
 * schedules or stops the system alarm and refreshes the alarm notification. notifyData swaps in a
 * new list and redraws every row.
 */
package com.android.myapplication.ui.home

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.R
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rows read allAlarms by position, and the switch callbacks read it again after their update
 * completes, so they see whatever list notifyData installed by then.
 */
class AlarmsRWAdapter(private var allAlarms: ArrayList<Alarm>) :
    RecyclerView.Adapter<AlarmsRWAdapter.ViewHolder>() {

    /**
     * Both listeners are dereferenced with !! inside click handlers, so each must be registered
     * before the user can tap a row or its cancel icon, or the tap throws NullPointerException.
     */
    private var itemDeleteListener: ItemDeleteListener? = null
    private var itemListClickListener: ItemListClickListener? = null
    private var index: Int? = null

    interface ItemListClickListener {
        fun select(alarm: Alarm)
    }

    fun itemListClickListener(itemListClickListener: ItemListClickListener) {
        this.itemListClickListener = itemListClickListener
    }

    interface ItemDeleteListener {
        /**
         * Receives the alarm whose cancel icon was tapped, together with that icon view.
         */
        fun data(alarm: Alarm, ivCancel: ImageView)
    }

    fun itemDeleteClickListener(itemDeleteListener: ItemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_detail_alarm, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each bind sets a fresh click listener that captures the alarm at this position, replacing
     * the one left from the recycled row's previous alarm.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(allAlarms[position])
        val alarm = allAlarms[position]
        holder.itemView.setOnClickListener {
            itemListClickListener!!.select(alarm)
        }

        // The divider is hidden only under the last item
        if (position == allAlarms.size - 1) {
            holder.itemView.findViewById<View>(R.id.view_detal).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.view_detal).visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(allAlarms: ArrayList<Alarm>) {
        this.allAlarms = allAlarms
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = allAlarms.size

    /**
     * Declared inner so that bind and the switch handlers can reach the adapter's listeners and
     * its current allAlarms.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(alarm: Alarm) {
            val contentView = itemView.findViewById<TextView>(R.id.content_detail)
            setupAlarmNameText(contentView, alarm)

            val timeView = itemView.findViewById<TextView>(R.id.time_detail)
            setupAlarmTimeText(timeView, alarm)

            val switchCompat = itemView.findViewById<SwitchCompat>(R.id.switch_detail)
            setupAlarmSwitch(switchCompat, alarm)

            val tv2Day = itemView.findViewById<TextView>(R.id.tvMonday)
            val tv3Day = itemView.findViewById<TextView>(R.id.tv3Day)
            val tv4Day = itemView.findViewById<TextView>(R.id.tv4Day)
            val tv5Day = itemView.findViewById<TextView>(R.id.tv5Day)
            val tv6Day = itemView.findViewById<TextView>(R.id.tv6Day)
            val tv7Day = itemView.findViewById<TextView>(R.id.tv7Day)
            val tv8Day = itemView.findViewById<TextView>(R.id.tv8Day)
            val context = itemView.context
            setupAlarmDaysText(tv2Day, tv3Day, tv4Day, tv5Day, tv6Day, tv7Day, tv8Day, context, alarm)

            val ivCheck = itemView.findViewById<ImageView>(R.id.iv_morning_night)
            val tvCheck = itemView.findViewById<TextView>(R.id.tvMorningOrNight)
            checkMorningOrNight(ivCheck, tvCheck, alarm, itemView.context)

            // The click captures this bind's alarm, so a recycled row reports the alarm it
            // currently shows.
            itemView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
                itemDeleteListener!!.data(alarm, itemView.findViewById(R.id.iv_cancel))
            }
        }

        private fun setupAlarmNameText(name: TextView, alarm: Alarm) {
            // A blank name, such as spaces only, hides the name view entirely instead of leaving
            // an empty line.
            if (alarm.name.isNotBlank()) {
                name.text = alarm.name
                name.visibility = View.VISIBLE
            } else {
                name.text = ""
                name.visibility = View.GONE
            }
        }

        private fun setupAlarmTimeText(time: TextView, alarm: Alarm) {
            val alarmTimeDescription: String = Utils.getAlarmTimeDescription(alarm.hours, alarm.minutes)
            time.text = alarmTimeDescription
        }

        /**
         * isChecked is set before a click listener, and click listeners do not fire on
         * programmatic changes, so binding a row never writes a status.
         */
        private fun setupAlarmSwitch(switchCompat: SwitchCompat, alarm: Alarm) {
            switchCompat.isChecked = alarm.isOn
            switchCompat.setOnClickListener {
                it.isEnabled = false
                // Precondition: the row must live in an AlarmActivity, because the cast throws
                // ClassCastException for any other context; the activity supplies the view model
                // and the disposable container.
                val activity = it.context as AlarmActivity
                // The switch has already toggled when its click listener runs, so isChecked is the
                // new state the user asked for.
                if(switchCompat.isChecked) {
                    turnOnAlarm(activity, alarm)
                } else {
                    turnOffAlarm(activity, alarm)
                }
                it.isEnabled = true
            }
        }

        private fun setupAlarmDaysText(
            tvMonday: TextView,
            tv3Day: TextView,
            tv4Day: TextView,
            tv5Day: TextView,
            tv6Day: TextView,
            tv7Day: TextView,
            tv8Day: TextView,
            context: Context,
            alarm: Alarm
        ) {
            // Each weekday view is keyed by its localized day name, and alarm.days is looked up
            // with those same strings. For example, if days maps the Monday string to true,
            // tvMonday turns black, while a false value or a missing key leaves it gray.
            val daysHashmap = getDaysToViewHashmap(tvMonday, tv3Day, tv4Day, tv5Day,  tv6Day, tv7Day, tv8Day, context)
            daysHashmap.entries.forEach{
                if (alarm.days[it.key] == true) {
                    it.value.setTextColor(Color.BLACK)
                } else {
                    it.value.setTextColor(Color.GRAY)
                }
            }
        }

        private fun checkMorningOrNight(
            ivCheck: ImageView,
            tvCheck: TextView,
            detailAlarm: Alarm,
            context: Context
        ) {
            // The range is inclusive, so hours 0 through 18 show the day icon and title (18:45
            // counts as morning), and only 19 to 23 show night.
            if (detailAlarm.hours in 0..18) {
                ivCheck.setImageResource(R.drawable.ic_clear_sky_d_big)
                tvCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clear_sky_d,
                    0,
                    0,
                    0
                )
                tvCheck.text = context.getString(R.string.title_morning)
            } else {
                ivCheck.setImageResource(R.drawable.ic_clear_sky_n_big)
                tvCheck.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clear_sky_n,
                    0,
                    0,
                    0
                )
                tvCheck.text = context.getString(R.string.title_night)
            }
        }

        private fun turnOnAlarm(activity: AlarmActivity, alarm: Alarm) {
            // The subscription is held in the activity's disposable container alongside its other
            // subscriptions.
            activity.disposable.add(
                activity.viewModel.updateAlarmStatus(alarm.aid, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The in-memory flag changes only after the stored status update succeeds.
                        // The alarm is found by id in whatever list allAlarms holds by then.
                        allAlarms.find { it.aid == alarm.aid }?.isOn = true
                        // A single alarm and a repeating alarm are scheduled by different Utils
                        // calls, and the notification is then rebuilt from the whole list, which
                        // already holds the new on flag.
                        if (alarm.isSingleAlarm) Utils.setSingleAlarm(alarm, activity)
                        else Utils.setAlarmWithDays(alarm, activity)
                        Utils.updateAlarmNotification(allAlarms, activity)
                    }
            )
        }

        private fun turnOffAlarm(activity: AlarmActivity, alarm: Alarm) {
            activity.disposable.add(
                activity.viewModel.updateAlarmStatus(alarm.aid, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{
                        // Mirrors turnOnAlarm: the flag is cleared only after the stored update
                        // succeeds. The scheduled alarm is then cancelled by id through the system
                        // AlarmManager before the notification is rebuilt from the updated list.
                        allAlarms.find { it.aid == alarm.aid }?.isOn = false
                        Utils.stopAlarm(
                            alarm.aid,
                            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager,
                            activity
                        )
                        Utils.updateAlarmNotification(allAlarms, activity)
                    }
            )
        }

        /**
         * Iteration order of the returned map does not matter, because setupAlarmDaysText colors
         * each entry independently.
         */
        private fun getDaysToViewHashmap(
            tv2Day: TextView,
            tv3Day: TextView,
            tv4Day: TextView,
            tv5Day: TextView,
            tv6Day: TextView,
            tv7Day: TextView,
            tv8Day: TextView,
            context: Context
        ): HashMap<String, TextView> {
            return hashMapOf(
                context.resources.getString(R.string.alarm_days_monday) to tv2Day,
                context.resources.getString(R.string.alarm_days_tuesday) to tv3Day,
                context.resources.getString(R.string.alarm_days_wednesday) to tv4Day,
                context.resources.getString(R.string.alarm_days_thursday) to tv5Day,
                context.resources.getString(R.string.alarm_days_friday) to tv6Day,
                context.resources.getString(R.string.alarm_days_saturday) to tv7Day,
                context.resources.getString(R.string.alarm_days_sunday) to tv8Day
            )
        }
    }
}
