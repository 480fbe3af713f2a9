/*
 * Shows one small group's details from the SmallGroup passed as the navigation argument
 * smallGroup, and uses the same group's name as the screen title. onInitializeFragment copies each
 * text field into its view, showing null as empty text, and renders the description as HTML.
 * Tapping the leader name opens an email send intent addressed to the owner's primary email, with
 * the group name in the subject.
 */
package com.renbera.modules.ccb.smallgroups

import android.content.Intent
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentCcbGroupDetailsBinding
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CCBGroupDetailsFragment :
    Hilt_CCBGroupDetailsFragment<CCBGroupsViewModel, FragmentCcbGroupDetailsBinding>() {

    override fun getViewModelClass(): Class<CCBGroupsViewModel> = CCBGroupsViewModel::class.java

    override fun getViewModelScope(): CCBGroupDetailsFragment = this

    private val args: CCBGroupDetailsFragmentArgs by navArgs()

    override fun getBindings(): FragmentCcbGroupDetailsBinding {
        return FragmentCcbGroupDetailsBinding.inflate(layoutInflater)
    }

    override fun getFragmentTitle(): String {
        return args.smallGroup.name ?: ""
    }

    override fun onInitializeFragment() {
        binding.title.text = args.smallGroup.name ?: ""

        binding.type.text = args.smallGroup.groupTypeName ?: ""
        binding.location.text = args.smallGroup.areaName ?: ""
        binding.day.text = args.smallGroup.meetDayName ?: ""
        binding.time.text = args.smallGroup.meetTimeName ?: ""
        binding.leader.text = args.smallGroup.ownerName ?: ""

        args.smallGroup.description?.let {
            // The description is passed to loadData as UTF-8 HTML instead of being set as plain
            // text; a null description leaves that view untouched.
            binding.description.loadData(it, "text/html; charset=UTF-8", null)
        }

        // Only a non-null empty email removes the leader's icons; a null email goes to the else
        // branch and still gets the click listener.
        if (args.smallGroup.ownerEmailPrimary?.isEmpty() == true) {
            binding.leader.setCompoundDrawables(null, null, null, null)
        } else {
            binding.leader.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"

                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(args.smallGroup.ownerEmailPrimary))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Re: ${args.smallGroup.name}")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                startActivity(intent)
            }
        }
    }

}
