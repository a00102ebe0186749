/*
 * Hosts the lap list screen by inflating activity_list_lap and placing a ListLapFragment into
 * frame_listlap, reusing any fragment already attached to that container.
 */
package com.android.myapplication.ui.stopwatch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.myapplication.R
import com.android.myapplication.utils.replaceFragmentInActivity

class ListLapActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_lap)
        replaceFragmentInActivity(findOrCreateViewFragment(ListLapFragment()), R.id.frame_listlap)
    }

    /**
     * A new ListLapFragment is always built by the caller, but it is used only when the manager
     * holds no fragment in frame_listlap.
     */
    private fun findOrCreateViewFragment(fragment: ListLapFragment): Fragment {
        return supportFragmentManager.findFragmentById(R.id.frame_listlap) ?: fragment
    }
}
