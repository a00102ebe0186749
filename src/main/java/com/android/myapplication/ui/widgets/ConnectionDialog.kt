/*
 * Shows the connection_dialog layout as a DialogFragment; its only wired action is the OK button,
 * which dismisses the dialog.
 */
package com.android.myapplication.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.android.myapplication.databinding.ConnectionDialogBinding

class ConnectionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToParent set to false, the DialogFragment adds the returned root itself.
        val binding = ConnectionDialogBinding.inflate(inflater, container, false)
        binding.btnOk.setOnClickListener { dismiss() }
        return binding.root
    }
}
