/*
 * Settings screen that shows the stored notification switch and a name passed in through its
 * arguments. The switch state is read from and written to the "check_notification" preferences,
 * and each toggle is also broadcast on the default EventBus. Tapping the country row opens
 * CountryActivity and closes the host activity. Build it through getInstance so the name lands in
 * the arguments.
 */
package com.android.myapplication.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.android.myapplication.R
import com.android.myapplication.domain.CheckNotificationBus
import com.android.myapplication.ui.country.CountryActivity
import org.greenrobot.eventbus.EventBus

class MoreFragment : Fragment() {

    /**
     * Holds the value read in onActivityCreated, which replaces this initial true.
     */
    private var isCheckNotification: Boolean = true

    /**
     * Set only through getInstance and shown in tv_nameID. It is kept in the arguments, so a
     * fragment that the system makes again (rotation, process restore) still has it.
     */
    private val nameId get() = arguments?.getString("nameId") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // File and key are both "check_notification". A missing value reads as true.
        isCheckNotification = requireActivity().getSharedPreferences("check_notification", Context.MODE_PRIVATE)
            .getBoolean("check_notification", true)
        // Set before initActionView attaches the listener, so restoring the saved state posts no
        // event and writes nothing.
        requireView().findViewById<SwitchCompat>(R.id.switch_notification).isChecked =
            isCheckNotification
        requireView().findViewById<TextView>(R.id.tv_nameID).text = nameId
        initActionView()

    }

    private fun initActionView() {
        // Each toggle sends CheckNotificationBus with the new state and then saves it under the
        // same file and key that onActivityCreated reads.
        requireView().findViewById<SwitchCompat>(R.id.switch_notification).setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(CheckNotificationBus(isChecked))
            val editor = requireActivity().getSharedPreferences("check_notification", Context.MODE_PRIVATE).edit()
            editor.putBoolean("check_notification", isChecked)
            // apply writes in the background, so a read straight after may race the disk write but
            // sees the new value in memory.
            editor.apply()
        }

        requireView().findViewById<RelativeLayout>(R.id.rlt_country).setOnClickListener {
            startActivity(Intent(requireContext(), CountryActivity::class.java))
            // Finishing the host removes it from the back stack, so Back from CountryActivity does
            // not return here.
            requireActivity().finish()
        }
    }


    companion object {
        /**
         * Puts the name under "nameId", the key that the nameId property reads.
         */
        fun getInstance(nameId: String): MoreFragment {
            val f = MoreFragment()
            f.arguments = Bundle().apply { putString("nameId", nameId) }
            return f
        }
    }


}
