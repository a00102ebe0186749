/*
 * Hosts the framework PreferenceFragment over the content view. That fragment inflates
 * R.xml.preferences and places the standard preference list inside the root of
 * FragmentPreferencesBinding. KEY_ALARM_VOLUME is the preference key ActivatedAlarmActivity reads
 * as a volume percent.
 */
package com.android.myapplication.ui.setting

import android.os.Bundle
import android.preference.PreferenceFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentPreferencesBinding

/**
 * The alarm settings (res/xml/preferences.xml), kept in the default shared preferences.
 */
class SettingsActivity : AppCompatActivity() {

    companion object {
        const val KEY_ALARM_VOLUME = "alarm_volume"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework fragment manager restores the fragment itself after recreation.
        if (savedInstanceState == null) {
            // PreferenceFragment is a framework fragment, so it goes through the framework
            // fragmentManager rather than supportFragmentManager.
            fragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    class SettingsFragment : PreferenceFragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.preferences)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentPreferencesBinding.inflate(inflater, container, false)
            // super inflates the list with binding.root as its parent without attaching it, and it
            // is then added to that root. This needs the root to be a ViewGroup.
            binding.root.addView(super.onCreateView(inflater, binding.root, savedInstanceState))
            return binding.root
        }
    }
}
