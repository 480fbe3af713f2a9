/*
 * Shows the tag list for the current app and end user and lets the user change individual tags.
 * Initialization asks TagViewModel to load the tags. The first emission of the tags LiveData
 * builds a TagAdapter, and later emissions feed new lists into that same adapter. A tag click
 * calls updateTag, and the id emitted by finishUpdatingTag is handed back to the adapter.
 * showLoadingUI switches the spinner on and off.
 */
package com.renbera.modules.tag.fragment

import android.view.View

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.renbera.general.R
import com.renbera.general.databinding.FragmentTagsBinding
import com.renbera.modules.tag.adapter.TagAdapter
import com.renbera.modules.tag.viewmodel.TagViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagsFragment : Hilt_TagsFragment<TagViewModel, FragmentTagsBinding>() {

    override fun getBindings(): FragmentTagsBinding = FragmentTagsBinding.inflate(layoutInflater)
    override fun getViewModelClass(): Class<TagViewModel> = TagViewModel::class.java


    override fun getFragmentTitle(): String = getString(R.string.profile_interests_title)
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun onInitializeFragment() {
        // Either id can be null when no app or user is set up yet; both are passed on to the view
        // model as they are.
        viewModel.retrieveTags(appSetupManager.currentApp?.appId, appSetupManager.currentUser.value?.endUserId)
    }

    override fun initObservers() {

        viewModel.tags.observe(viewLifecycleOwner) { tagItems ->
            if (binding.tagsTable.adapter == null) {
                val tagAdapter =
                    TagAdapter(tagItems, requireContext(), appSetupManager) { tag ->
                        this.viewModel.updateTag(appSetupManager.currentApp?.appId, tag, appSetupManager.currentUser.value?.endUserId)
                    }
                tagAdapter.setHasStableIds(true)
                binding.tagsTable.adapter = tagAdapter
                binding.tagsTable.layoutManager = LinearLayoutManager(requireContext())
            } else {
                (binding.tagsTable.adapter as TagAdapter).updateTagList(tagItems)
                // Redraws every row after the adapter receives the new list.
                binding.tagsTable.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.finishUpdatingTag.observe(viewLifecycleOwner) { updatedTagId ->
            val currentAdapter = binding.tagsTable.adapter
            // The type check skips the call if no TagAdapter is attached, for example when an
            // update finishes before any tags have been emitted.
            if (currentAdapter is TagAdapter)
                currentAdapter.finishUpdatingTag(updatedTagId)
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        if (loadingStatus) {
            binding.tagListLoadingIcon.visibility = View.VISIBLE
        } else {
            // GONE removes the spinner from layout entirely, so it takes up no space while hidden.
            binding.tagListLoadingIcon.visibility = View.GONE
        }
    }
}
