/*
 * Shows a titled dialog listing choices for one search filter and passes the picked group to the
 * view model. onCreateDialog picks the title from the "RequestType" argument and builds the dialog
 * around dialogView, which attaches the adapter and hands it this fragment. A row tap then calls
 * updateQueryItem, which reads the same argument again to tell the view model which filter
 * changed, then closes the dialog.
 */
package com.renbera.modules.ccb.smallgroups

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.renbera.general.R
import com.renbera.modules.ccb.api.RequestType
import com.renbera.modules.ccb.model.smallgroups.SmallGroup
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel

/**
 * The view model goes in through the constructor; the "RequestType" argument and the adapter must
 * be set before show. A copy the system makes again has no adapter, so it dismisses itself.
 */
class CCBQueryItemPopupFragment() : DialogFragment() {
    lateinit var viewModel: CCBGroupsViewModel
    private var mAdapter: CCBPopupListAdapter? = null

    constructor(viewModel: CCBGroupsViewModel) : this() {
        this.viewModel = viewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = this.requireArguments()
        // A missing key reads as 0, which takes the branch of whichever RequestType constant has
        // ordinal 0.
        val queryTypeArg = args.getInt("RequestType")
        val title = when (queryTypeArg) {
            RequestType.GROUP_SEARCH_TYPE_LIST.ordinal -> "Select Type"
            RequestType.GROUP_SEARCH_DAY_LIST.ordinal -> "Select Day"
            RequestType.GROUP_SEARCH_WHERE_LIST.ordinal -> "Select Area"
            RequestType.GROUP_SEARCH_TIME_LIST.ordinal -> "Select Time"
            else -> "Select Parameter"
        }

        return AlertDialog.Builder(activity)
            .setView(dialogView)
            .setTitle(title)
            .create()
    }

    /**
     * Inflates a fresh view on every read, so it is read once, from onCreateDialog.
     */
    private val dialogView: View?
        get() {
            val inflater = requireActivity().layoutInflater
            val dialogFragment = inflater.inflate(R.layout.ccb_querypicker_fragment, null, false)

            if (mAdapter == null) {
                this.dismiss()
                return null
            }
            // Gives the adapter a way back to this dialog, so row clicks reach updateQueryItem.
            mAdapter?.setDialogFragment(this)
            val queryPicker = dialogFragment.findViewById<ListView>(R.id.query_picker)
            queryPicker.adapter = mAdapter
            return dialogFragment
        }

    fun setAdapter(adapter: CCBPopupListAdapter?) {
        mAdapter = adapter
    }


    fun updateQueryItem(item: SmallGroup?) {
        // The stored int is turned back into a RequestType here; a null result, like a null item,
        // skips the view model.
        val queryTypeArg = RequestType.getType(requireArguments().getInt("RequestType"))
        if (queryTypeArg != null && item != null) {
            viewModel.updateQueryItem(queryTypeArg, item)
        }
        // Runs whether or not anything was sent, so every tap closes the picker.
        this.dismiss()
    }
}
