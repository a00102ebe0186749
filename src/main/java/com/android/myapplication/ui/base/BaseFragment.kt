/*
 * Base fragment that makes a progress dialog in onCreate and cancels it in onDestroy, offers show
 * or hide helpers for that dialog or a given ProgressBar, and opens private preferences by name.
 * Subclasses may override the permission hooks.
 */
package com.android.myapplication.ui.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.android.myapplication.network.CheckConnectionInternet
import com.android.myapplication.ui.widgets.CircleProgressDialog

open class BaseFragment : Fragment() {

    private lateinit var progressDialog: CircleProgressDialog

    private var connectionLiveData: CheckConnectionInternet? = null

    private var checkNetwork: Boolean? = true


    /**
     *do some thing with result granted
     */
    open fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     *do some thing with result denied
     */
    open fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext works here because onCreate runs after the fragment is attached.
        progressDialog = CircleProgressDialog(requireContext())
    }


    fun showOrHideProgressDialog(isShow: Boolean) {
        if (isShow) {
            progressDialog.show()
        } else {
            progressDialog.hide()
        }
    }

    /**
     * Works on any ProgressBar passed in and leaves the dialog untouched.
     */
    fun showOrHideProgressDialog(progressBar: ProgressBar, isShow: Boolean) {
        if (isShow) {
            progressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the bar's layout space, so the views around it do not shift.
            progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * The key names the preferences file itself, not an entry inside it.
     */
    fun getPrefs(context: Context, key: String): SharedPreferences {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel dismisses the dialog when the fragment goes, whereas hide leaves it for reuse.
        progressDialog.cancel()
    }
}
