/*
 * Shows the result of a group search as a list. It rebuilds the service settings from its
 * navigation arguments and asks CCBGroupsViewModel to search once. The list is redrawn each time
 * filteredGroups changes. Tapping a group opens its details, an empty result opens a no-results
 * dialog, and errors show as a toast.
 */
package com.renbera.modules.ccb.smallgroups

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.appsetup.models.CCBConfig
import com.renbera.general.databinding.FragmentCcbGroupSearchResultsBinding
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The groups matching the area, day, time and type picked on the group finder (0 = any).
 */
@AndroidEntryPoint
class CCBGroupSearchResultFragment : Hilt_CCBGroupSearchResultFragment() {

    private val args: CCBGroupSearchResultFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<CCBGroupsViewModel> = CCBGroupsViewModel::class.java

    /**
     * The view model belongs to this fragment, not to the activity, so a new instance of the
     * screen starts with no results.
     */
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): FragmentCcbGroupSearchResultsBinding =
        FragmentCcbGroupSearchResultsBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.ccb_groupfinder_result_title)

    override fun onInitializeFragment() {
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        // A value already present means the search ran before this view was rebuilt, so it is not
        // sent again.
        if (viewModel.filteredGroups.value == null) {
            val config = CCBConfig().apply {
                endpoint = args.endpoint
                username = args.username
                password = args.password
            }
            viewModel.performGroupSearch(config, args.area, args.meetDay, args.meetTime, args.groupType)
        }
    }

    override fun initObservers() {
        viewModel.filteredGroups.observe(viewLifecycleOwner) { groups ->
            binding.resultsList.adapter = CCBGroupAdapter(requireContext(), groups) {
                navigateToAnotherFragment(CCBGroupSearchResultFragmentDirections.toCCBGroupDetailFragment(it))
            }
            // An empty list opens the dialog on each such update; the tag names it within
            // childFragmentManager.
            if (groups.isEmpty()) {
                CCBNoResultsDialogFragment(getString(R.string.no_results_text), getString(R.string.no_results_subtext))
                    .show(childFragmentManager, "ccb-no-results")
            }
        }
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
