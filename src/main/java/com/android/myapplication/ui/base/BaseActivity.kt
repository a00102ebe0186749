/*
 * Base activity that owns a progress dialog made in onCreate and offers helpers to show or hide
 * it, go fullscreen, and watch connectivity. Subclasses must call super.onCreate before using the
 * dialog helpers.
 */
package com.android.myapplication.ui.base

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.myapplication.network.CheckConnectionInternet
import com.android.myapplication.ui.widgets.CircleProgressDialog
import com.android.myapplication.ui.widgets.ConnectionDialog

abstract class BaseActivity : AppCompatActivity() {

    private lateinit var progressDialog: CircleProgressDialog

    /**
     * Each call makes a new CheckConnectionInternet and observes it for this activity's lifecycle,
     * and each false it emits shows a new ConnectionDialog.
     */
    fun checkNetworkConnection() {
        connectionLiveData = CheckConnectionInternet(application)
        connectionLiveData.observe(this, Observer { isConnected ->
            if (!isConnected) {
                val dialog = ConnectionDialog()
                dialog.show(supportFragmentManager, " dis connect internet")
            }

        })
    }

    /**
     * Set only by checkNetworkConnection.
     */
    private lateinit var connectionLiveData: CheckConnectionInternet

    /**
     * Every subclass's onCreate reaches this, so progressDialog is set before any call below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = CircleProgressDialog(this)
    }

    fun hideActionBar() {
        // FLAG_FULLSCREEN hides the window's status bar.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun showOrHideProgressDialog(isShow: Boolean) {
        if (isShow) {
            progressDialog.show()
        } else {
            // hide keeps the dialog instance, so a later show can reuse it.
            progressDialog.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

    }

}
