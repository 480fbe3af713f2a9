/*
 * Shows a simple alert with a title, a message and one OK button; pressing OK also pops one entry
 * off the host activity's fragment back stack.
 */
package com.renbera.modules.ccb.smallgroups

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class CCBNoResultsDialogFragment() : DialogFragment() {
    // The title and message are kept in the arguments, so a dialog the system makes again shows them.
    constructor(title: String?, message: String?) : this() {
        arguments = bundleOf("title" to title, "message" to message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Either text may be null or missing, in which case null is passed to the builder.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("message"))
            .setPositiveButton("OK") { dialog, _ ->
                dismiss()
                activity?.supportFragmentManager?.popBackStack()
            }.create()
        return dialog
    }

    /**
     * This needs an existing instance and returns a separate new one, leaving the caller's
     * instance untouched.
     */
    fun newInstance(title:String?, message:String?): CCBNoResultsDialogFragment {
        return CCBNoResultsDialogFragment(title, message)
    }

}
