package com.renbera.general.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * An error with one button; onDismiss runs when the button is pressed.
 */
class ErrorDialog(
    private val message: String,
    private val title: String,
    private val buttonText: String,
    private val onDismiss: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside touches cannot dismiss it, so the button is the user's only way to
        // close it.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> onDismiss() }
            .create()
    }
}
