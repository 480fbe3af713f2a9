package com.renbera.modules.ccb.smallgroups

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class CCBNoResultsDialogFragment(private var title: String?, private var message: String?) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title or message may be null; a null title leaves the dialog without one.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dismiss()
                // Pops the screen beneath as well, so confirming that nothing was found also
                // leaves the results screen.
                activity?.supportFragmentManager?.popBackStack()
            }.create()
        return dialog
    }

    fun newInstance(title:String?, message:String?): CCBNoResultsDialogFragment {
        return CCBNoResultsDialogFragment(title, message)
    }

}
