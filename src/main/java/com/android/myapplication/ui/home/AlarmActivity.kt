/*
 * Hosts the alarm list in a full-screen window that keeps the screen on. The AlarmViewModel comes
 * from the Injection factory and is scoped to this activity, so a fragment that asks
 * ViewModelProviders with this activity gets the same instance. AlarmsListFragment is added only
 * on first creation. The CompositeDisposable is cleared in onStop, so its subscriptions stop while
 * the activity is not visible.
 */
package com.android.myapplication.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.android.myapplication.R
import com.android.myapplication.database.AlarmViewModel
import com.android.myapplication.database.Injection
import com.android.myapplication.database.ViewModuleFactory
import io.reactivex.disposables.CompositeDisposable

class AlarmActivity : AppCompatActivity() {

    lateinit var viewModel: AlarmViewModel
    private lateinit var viewModelFactory: ViewModuleFactory.ViewModelFactory
    val disposable = CompositeDisposable()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AlarmActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModelFactory = Injection.provideViewModelFactory(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlarmViewModel::class.java)

        // The fragment is added only when the inflated layout contains the container view.
        if (findViewById<View?>(R.id.empty_fragment_container) != null) {
            // After recreation the fragment manager restores the earlier fragment on its own.
            // Adding another here would stack a duplicate list.
            if (savedInstanceState != null) {
                return
            }
            val listFragment  = AlarmsListFragment()
            supportFragmentManager.beginTransaction().add(R.id.empty_fragment_container, listFragment).commit()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable, so new ones can be added after onStart.
        disposable.clear()
    }

}
