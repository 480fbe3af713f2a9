package com.renbera.general.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * An error with one button; onDismiss runs when the button is pressed. The texts are kept in the
 * arguments, so a dialog the system makes again shows them; its host sets onDismiss again.
 */
class ErrorDialog() : DialogFragment() {
    var onDismiss: () -> Unit = {}

    constructor(message: String, title: String, buttonText: String, onDismiss: () -> Unit) : this() {
        arguments = bundleOf("message" to message, "title" to title, "buttonText" to buttonText)
        this.onDismiss = onDismiss
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(requireArguments().getString("buttonText")) { _, _ -> onDismiss() }
            .create()
    }
}
