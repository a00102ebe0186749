/*
 * Hosts a four-page ViewPager (weather, time, stopwatch, more) with a bottom tab bar kept in step
 * with it, plays a looping background video and watches network state. Tab clicks and page swipes
 * both go through setTabSelection, which moves the pager and recolors the tabs. The network
 * callback is set in onCreate, registered in onResume and unregistered in onStop. Each loss, and
 * each Wifi or Cellular availability, posts a CheckConnectNetworkBus event. Location permission
 * results are passed on to the attached BaseFragments.
 */
package com.android.myapplication.ui.home

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.myapplication.R
import com.android.myapplication.domain.bus.CheckConnectNetworkBus
import com.android.myapplication.domain.listener.VideoViewListener
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hour72
import com.android.myapplication.ui.MoreFragment
import com.android.myapplication.ui.base.BaseActivity
import com.android.myapplication.ui.base.BaseFragment
import com.android.myapplication.ui.stopwatch.StopWatchFragment
import com.android.myapplication.ui.timeclock.TimeFragment
import com.android.myapplication.ui.weathers.WeatherViewModel
import com.android.myapplication.ui.weathers.WeathersFragment
import com.android.myapplication.ui.widgets.ConnectionDialog
import com.android.myapplication.utils.ConnectionType
import com.android.myapplication.utils.NetworkMonitorUtil

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity(), View.OnClickListener, VideoViewListener {
    /**
     * Starts at -1 so the first setTabSelection(0) is not skipped by its equality guard.
     */
    private var mCurrentIndex = -1
    private var mFragmentList: ArrayList<Fragment>? = null
    private var fm: FragmentManager? = null
    private var mSelectColor = 0
    private var mUnSelectColor = 0
    private var viewModel: WeatherViewModel? = null
    private var nameLanguageId = ""
    private var hour72: Hour72? = null
    private var dataNow: DataNow? = null
    private var maxTemp = ""
    private var minTemp = ""
    val networkMonitor = NetworkMonitorUtil(this)
    /**
     * Null until the first network callback, then true for Wifi or Cellular and false on loss.
     */
    var checkConnect: Boolean? = null

    companion object {
        const val NOTIFICATION_CHANNEL = "notification_channel"
        /**
         * Request code that onRequestPermissionsResult checks before handling a result.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        hideActionBar()
        checkConnect()
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false)


        // When the "nameId" extra is absent, getStringExtra returns null and the !! throws; the
        // catch swallows that, so nameLanguageId stays "".
        try {
            if (intent != null) {
                nameLanguageId = intent.getStringExtra("nameId")!!
            }
        } catch (e: Exception) {
        }
        fm = supportFragmentManager
        // The order of this list sets page indices 0 to 3, which must match the indices used in
        // onClick and setTabSelection.
        mFragmentList = ArrayList()
        mFragmentList!!.add(WeathersFragment())
        mFragmentList!!.add(TimeFragment())
        mFragmentList!!.add(StopWatchFragment())
        mFragmentList!!.add(MoreFragment.getInstance(nameLanguageId))

        mUnSelectColor = resources.getColor(R.color.white_trans50)
        mSelectColor = resources.getColor(R.color.white)
        // Runs before setupPager, so mCurrentIndex is already 0 and the pager's first
        // onPageSelected(0), if it fires, is ignored.
        setTabSelection(0)
        setupPager()
        createNotificationChannel()
        // Asks for fine and coarse location only when fine is not yet granted; the answer arrives
        // in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
        }

        tab_wea.setOnClickListener(this)
        tab_time.setOnClickListener(this)
        tab_stop_watch.setOnClickListener(this)
        tab_more.setOnClickListener(this)
    }

    private fun checkConnect() {
        // The callback hops to the UI thread before showing the dialog and posting the event.
        networkMonitor.setResult { isAvailable, type ->
            runOnUiThread {
                when {
                    isAvailable -> {
                        when (type) {
                            // Available with any other type leaves checkConnect unchanged and
                            // posts nothing.
                            ConnectionType.Wifi, ConnectionType.Cellular -> {
                                checkConnect = true
                                EventBus.getDefault().post(CheckConnectNetworkBus(checkConnect!!))
                            }
                            else -> Unit
                        }
                    }
                    else -> {
                        // A new dialog is shown on every loss callback, not only the first.
                        ConnectionDialog().show(supportFragmentManager, " dis connect internet")
                        checkConnect = false
                        EventBus.getDefault().post(CheckConnectNetworkBus(checkConnect!!))
                    }
                }
            }
        }
    }

    private fun setupPager() {
        pager_main.adapter = MyFragmentPagerAdapter(fm!!, mFragmentList!!)
        // A limit of 3 keeps the other three pages alive, so all four fragments stay created and
        // keep their state while switching.
        pager_main.offscreenPageLimit = 3
        pager_main.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
            // A tab click calls setCurrentItem, which fires this callback; the guard in
            // setTabSelection ends that loop.
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
    }

    override fun onClick(v: View?) {
        // Views other than the four tabs fall through and do nothing.
        when (v!!.id) {
            R.id.tab_wea -> setTabSelection(0)
            R.id.tab_time -> setTabSelection(1)
            R.id.tab_stop_watch -> setTabSelection(2)
            R.id.tab_more -> setTabSelection(3)
        }
    }

    private fun setTabSelection(index: Int) {
        // Repeating the current index returns early, stopping both redundant redraws and the
        // click/page-selected cycle.
        if (mCurrentIndex == index) return
        mCurrentIndex = index
        pager_main.setCurrentItem(index, false)
        // Paints all four tabs unselected, then repaints only the chosen one; for index 2 only the
        // stopwatch tab ends up white.
        clearSelection()
        when (index) {
            0 -> {
                setTextView(R.drawable.ic_weather, tv_wea, mSelectColor)
            }
            1 -> {
                setTextView(R.drawable.ic_time_select, tv_time, mSelectColor)
            }
            2 -> {
                setTextView(R.drawable.ic_stop_watch_select, tv_stop_watch, mSelectColor)
            }
            3 -> {
                setTextView(R.drawable.ic_more_select, tv_more, mSelectColor)
            }
        }
    }

    private fun clearSelection() {
        setTextView(R.drawable.ic_unweather, tv_wea, mUnSelectColor)
        setTextView(R.drawable.ic_time_unselect, tv_time, mUnSelectColor)
        setTextView(R.drawable.ic_stop_watch_unselect, tv_stop_watch, mUnSelectColor)
        setTextView(R.drawable.ic_more_unselect, tv_more, mUnSelectColor)
    }

    private fun setTextView(iconId: Int, textView: TextView, color: Int) {
        val icon = resources.getDrawable(iconId)
        if (icon != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set here
            // first or the icon would not show.
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            // MULTIPLY scales the icon's pixels by the color, so plain white leaves the icon
            // unchanged and the translucent white fades it.
            icon.colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            textView.setCompoundDrawables(null, icon, null, null)
        }
        textView.setTextColor(color)
    }

    /**
     * A nested (not inner) class, so it holds no reference to the activity; pages come from the
     * list it is given.
     */
    class MyFragmentPagerAdapter(
        val fm: FragmentManager, var mFragmentList: ArrayList<Fragment>
    ) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = mFragmentList[position]

        override fun getCount(): Int {
            return mFragmentList.size
        }
    }

    override fun onResume() {
        super.onResume()
        networkMonitor.register()
        // An empty string, the default, means no saved video, so playback is skipped.
        val uri = getSharedPreferences("uri_video", MODE_PRIVATE).getString("uri_video", "")
        if (uri != "") {
            video_view.setVideoURI(Uri.parse(uri))
            video_view.start()
        }
        // Looping is switched on once the player is prepared, so the video restarts at its end.
        video_view.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != MY_PERMISSIONS_REQUEST_LOCATION) return
        // Splits permissions by the matching grantResults index; for example fine granted and
        // coarse denied gives one entry in each list.
        val granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        // Only fragments currently attached to the manager are told; each gets the granted
        // callback, the denied callback, or both, and neither when both lists are empty.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach {
            if (granted.isNotEmpty()) it.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) it.onPermissionsDenied(requestCode, denied)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with register in onResume so the monitor does not report while the activity is
        // stopped.
        networkMonitor.unregister()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Called from every onCreate; creating a channel whose id already exists does not make
            // a second one.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL, "Channel service", importance)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager != null) notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Switches playback right away for a caller through VideoViewListener; the URI is not saved,
     * so onResume plays whatever is stored in preferences.
     */
    override fun data(uri: String) {
        video_view.setVideoURI(Uri.parse(uri))
        video_view.start()
        video_view.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    /**
     * Keeps the latest weather snapshot and temperature bounds from the listener in this
     * activity's fields.
     */
    override fun dataNotification(dataNow: DataNow, hour72: Hour72, maxTemp: String, minTemp: String) {
        this.dataNow = dataNow
        this.hour72 = hour72
        this.maxTemp = maxTemp
        this.minTemp = minTemp
    }
}
