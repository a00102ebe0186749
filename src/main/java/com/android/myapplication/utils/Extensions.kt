package com.android.myapplication.utils

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.myapplication.di.AppFactory
import com.android.myapplication.di.MainApp

/**
 * Gets the view model from the activity's store when fromActivity is true, else from this
 * fragment's; AppFactory injects the Injectable ones.
 */
fun <T : ViewModel> Fragment.obtainViewModel(viewModelClass: Class<T>, fromActivity: Boolean): T {
    val factory = AppFactory(requireActivity().application as MainApp)
    val provider = if (fromActivity) ViewModelProvider(requireActivity(), factory) else ViewModelProvider(this, factory)
    return provider.get(viewModelClass)
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}
