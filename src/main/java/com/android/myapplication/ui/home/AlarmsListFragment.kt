/*
 * Shows the stored alarms in a vertical list ordered by hour and then minute, and lets the user
 * open an editor for a new or tapped alarm, open settings, or delete an alarm after a confirmation
 * dialog. Data comes from the host activity's view model through Rx streams that run on the io
 * scheduler and deliver on the main thread. Every subscription goes into the activity's disposable
 * container, which is cleared on stop and when the view is destroyed. The list field backs each
 * adapter built in setupRecyclerView, which runs on view creation and again on every resume, so
 * the list reloads whenever the fragment returns to the foreground.
 */
package com.android.myapplication.ui.home

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentAlarmsListBinding
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.ui.setting.SettingsActivity
import com.android.myapplication.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class AlarmsListFragment : Fragment() {

    private lateinit var binding: FragmentAlarmsListBinding
    /**
     * Backing list handed to every adapter instance; loadAlarmsIntoRV clears and refills it, and
     * the delete flow removes entries from it directly.
     */
    private val alarms = ArrayList<Alarm>()
    private lateinit var rvAdapter: AlarmsRWAdapter

    /**
     * Assigned in onCreateView by casting the host; any host other than AlarmActivity throws
     * there, and every later use depends on this assignment.
     */
    private lateinit var activity: AlarmActivity

    override fun onStop() {
        super.onStop()
        // Drops pending list loads and deletes so their callbacks cannot touch the views after the
        // fragment stops.
        activity.disposable.clear()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        activity.disposable.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity = getActivity() as AlarmActivity
        binding = FragmentAlarmsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setHasOptionsMenu(true)

        requireView().findViewById<ImageView>(R.id.iv_add_alarm)
            .setOnClickListener {
                // A null bundle leaves the setup fragment without arguments, so it opens with no
                // alarm to edit.
                startAlarmSetupFragment(activity, null)
            }
        requireView().findViewById<ImageView>(R.id.iv_setting_alarm)
            .setOnClickListener {
                startActivity(Intent(activity, SettingsActivity::class.java))
            }
    }

    override fun onResume() {
        super.onResume()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Each call builds a fresh adapter over the same alarms list; the load is asynchronous, so
        // the adapter is filled only when the view model emits.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvAdapter = AlarmsRWAdapter(alarms)
        loadAlarmsIntoRV(rvAdapter)
        binding.allAlarmsRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = rvAdapter
        }

        rvAdapter.itemListClickListener(object : AlarmsRWAdapter.ItemListClickListener {
            override fun select(alarm: Alarm) {
                val bundle = Bundle()
                // The tapped alarm is passed to the setup fragment under the key "alarm".
                bundle.putParcelable("alarm", alarm)
                startAlarmSetupFragment(activity, bundle)
            }
        })

        rvAdapter.itemDeleteClickListener(object : AlarmsRWAdapter.ItemDeleteListener {
            override fun data(alarm: Alarm, ivCancel: ImageView) {
                // On OK, the delete runs in the background; once it completes, the remaining
                // alarms are fetched so the system alarm for this id can be cancelled and the
                // notification rebuilt from what is left.
                AlertDialog
                    .Builder(requireContext())
                    .setTitle(R.string.title_notification)
                    .setMessage(R.string.content_delete)
                    .setPositiveButton(R.string.title_ok) { _, _ ->
                        activity.disposable.add(
                            activity.viewModel.deleteAlarm(alarm.aid)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    activity.disposable.add(
                                        activity.viewModel.getAlarmList()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { alarms ->
                                                Utils.stopAlarm(
                                                    alarm.aid, activity.getSystemService(
                                                        Context.ALARM_SERVICE) as AlarmManager, activity)
                                                Utils.updateAlarmNotification(
                                                    alarms, activity)
                                                fragmentManager?.popBackStack()
                                        }
                                    )
                                }
                        )
                        // This runs right after the delete is subscribed, without waiting for it,
                        // so the row disappears at once; removing the last alarm leaves size 0 and
                        // swaps the list for the empty-state text.
                        alarms.remove(alarm)
                        rvAdapter.notifyData(alarms)
                        if (alarms.size == 0) {
                            binding.allAlarmsRecyclerView.visibility = View.GONE
                            binding.allAlarmsNotFoundText.visibility = View.VISIBLE
                        } else {
                            binding.allAlarmsRecyclerView.visibility = View.VISIBLE
                            binding.allAlarmsNotFoundText.visibility = View.GONE
                        }
                    }
                    .setNegativeButton(R.string.title_cancel, null)
                    .create()
                    .show()
            }
        })
    }

    private fun loadAlarmsIntoRV(rvAdapter: AlarmsRWAdapter) {
        activity.disposable.add(
            activity.viewModel.getAlarmList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { alarmlist ->
                    this.alarms.clear()
                    if (alarmlist.isEmpty()) {
                        showAlarmsNotFoundMessage()
                    } else {
                        // Hour decides the order and minute breaks ties, e.g. 7:30, 6:45, 7:05
                        // become 6:45, 7:05, 7:30.
                        val sortedList = alarmlist
                            .sortedWith(
                                compareBy<Alarm>({ it.hours },
                                    { it.minutes }))
                        alarms.addAll(sortedList)
                        rvAdapter.notifyDataSetChanged()
                    }
                }
        )
    }

    private fun showAlarmsNotFoundMessage() {
        binding.allAlarmsNotFoundText.visibility = View.VISIBLE
        binding.allAlarmsRecyclerView.visibility = View.GONE
    }
}

/**
 * Replaces whatever occupies the container with a new setup fragment and records the transaction
 * on the back stack, so Back returns to the alarms list.
 */
fun startAlarmSetupFragment(activity: AppCompatActivity, bundle: Bundle?) {
    val alarmSetupFragment = AlarmSetupFragment()
    if (bundle != null) {
        alarmSetupFragment.arguments = bundle
    }
    activity.supportFragmentManager
        .beginTransaction()
        .replace(R.id.empty_fragment_container, alarmSetupFragment)
        .addToBackStack("AlarmsListFragment")
        .commit()
}
