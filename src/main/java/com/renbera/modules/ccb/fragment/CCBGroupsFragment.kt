/*
 * Shows all groups and lets the user pick one value per search criterion before opening the search
 * results. Tapping a criterion row asks the view model for that criterion's list, and the list's
 * arrival opens a picker popup. Picked values come back through selectedQueryItem and fill both
 * the row labels and the ids passed to the results screen. The group service settings arrive in
 * the navigation arguments.
 */
package com.renbera.modules.ccb.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.appsetup.models.CCBConfig
import com.renbera.general.databinding.FragmentCcbGroupsBinding
import com.renbera.modules.ccb.api.RequestType
import com.renbera.modules.ccb.model.smallgroups.CCBQueryAdapter
import com.renbera.modules.ccb.smallgroups.CCBGroupAdapter
import com.renbera.modules.ccb.smallgroups.CCBPopupListAdapter
import com.renbera.modules.ccb.smallgroups.CCBQueryItemPopupFragment
import com.renbera.modules.ccb.viewmodel.CCBGroupsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The group finder: every group, and a search narrowed by area, day, time and type, each picked
 * from the lists the group service gives.
 */
@AndroidEntryPoint
class CCBGroupsFragment : Hilt_CCBGroupsFragment() {

    private val args: CCBGroupsFragmentArgs by navArgs()

    private lateinit var queryAdapter: CCBQueryAdapter

    /**
     * Remembers which criterion was last asked for, so the popup opened when its list arrives
     * knows what it is picking.
     */
    private var pickedRequestType: RequestType? = null

    /**
     * Rebuilt from the navigation arguments on each read.
     */
    private val config: CCBConfig
        get() = CCBConfig().apply {
            endpoint = args.endpoint
            username = args.username
            password = args.password
        }

    override fun getViewModelClass(): Class<CCBGroupsViewModel> = CCBGroupsViewModel::class.java

    /**
     * Scopes the view model to this fragment rather than to its activity.
     */
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): FragmentCcbGroupsBinding = FragmentCcbGroupsBinding.inflate(layoutInflater)

    override fun onInitializeFragment() {
        // Row positions map to a RequestType; a position with no matching type does nothing.
        queryAdapter = CCBQueryAdapter(requireContext(), { position ->
            RequestType.getType(position)?.let {
                pickedRequestType = it
                viewModel.getGroupSearchList(config, it)
            }
        })
        binding.searchCriteriaList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchCriteriaList.adapter = queryAdapter
        binding.allGroupsList.layoutManager = LinearLayoutManager(requireContext())

        binding.groupsearchButton.setOnClickListener {
            val selected = viewModel.selectedQueryItem.value
            // Gives 0 for a criterion that is not picked or whose id is not a number.
            fun idOf(type: RequestType) = selected?.get(type)?.id?.toIntOrNull() ?: 0
            navigateToAnotherFragment(
                CCBGroupsFragmentDirections.toCCBGroupSearchResultFragment(
                    idOf(RequestType.GROUP_SEARCH_WHERE_LIST),
                    idOf(RequestType.GROUP_SEARCH_DAY_LIST),
                    idOf(RequestType.GROUP_SEARCH_TIME_LIST),
                    idOf(RequestType.GROUP_SEARCH_TYPE_LIST),
                    args.endpoint,
                    args.username,
                    args.password
                )
            )
        }

        // Loads all groups only when the view model has none, so recreating the view reuses the
        // loaded list.
        if (viewModel.allGroups.value == null) {
            viewModel.performGroupSearch(config)
        }
    }

    override fun initObservers() {
        viewModel.allGroups.observe(viewLifecycleOwner) { groups ->
            binding.allGroupsList.adapter = CCBGroupAdapter(requireContext(), groups) {
                navigateToAnotherFragment(CCBGroupsFragmentDirections.toCCBGroupDetailFragment(it))
            }
        }

        // Opens the picker only when a criterion was asked for, the event is not yet triggered and
        // its content is non-null.
        viewModel.queryItems.observe(viewLifecycleOwner) { event ->
            val requestType = pickedRequestType ?: return@observe
            if (event.hasBeenTriggered) return@observe
            val items = event.content ?: return@observe
            CCBQueryItemPopupFragment(viewModel).apply {
                // The popup receives the criterion as its ordinal.
                arguments = bundleOf("RequestType" to requestType.ordinal)
                setAdapter(CCBPopupListAdapter(this@CCBGroupsFragment.requireContext()).apply { setData(items) })
            }.show(childFragmentManager, "ccb-query-picker")
        }

        // Row labels follow RequestType declaration order, and are empty for a criterion with
        // nothing picked.
        viewModel.selectedQueryItem.observe(viewLifecycleOwner) { selected ->
            queryAdapter.data = RequestType.values().map { selected[it]?.name ?: "" }
            queryAdapter.notifyDataSetChanged()
        }
    }

    override fun showErrorUI(errorMsg: String) {
        // Errors are shown only as a toast.
        showToastMessage(errorMsg)
    }
}
