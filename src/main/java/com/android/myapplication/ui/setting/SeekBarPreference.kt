/*
 * A framework Preference that draws a SeekBar from 0 to 100. Every move of the bar is persisted at
 * once, and value mirrors the last position so that rebinding the view shows it. The starting
 * value comes from the persisted int or, the first time, from the XML default, which is also
 * written out.
 */
package com.android.myapplication.ui.setting

import android.content.Context
import android.content.res.TypedArray
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import com.android.myapplication.R
import com.android.myapplication.databinding.PreferenceSeekbarBinding

/**
 * A 0..100 value (android:defaultValue gives the first one), persisted as an Int under its key.
 */
class SeekBarPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    private var value = 0

    init {
        layoutResource = R.layout.preference_seekbar
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        val seekBar = PreferenceSeekbarBinding.bind(view).preferenceSeekbar
        seekBar.max = 100
        seekBar.progress = value
        seekBar.setOnSeekBarChangeListener(this)
    }

    /**
     * A missing android:defaultValue reads as 0.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any = a.getInt(index, 0)

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        // When restoring, value (still 0 here) is the fallback if nothing is stored. Otherwise the
        // XML default is persisted, so later reads find it.
        value = if (restorePersistedValue) getPersistedInt(value) else defaultValue as Int
        if (!restorePersistedValue) persistInt(value)
    }

    /**
     * Every change is stored, including changes made in code, since fromUser is not checked.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        value = progress
        persistInt(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
