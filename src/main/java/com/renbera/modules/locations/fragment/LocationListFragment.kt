/*
 * Shows the current feature's locations in a vertical, divided list and opens the detail screen
 * for a tapped row, passing that row's item as the navigation argument. The first load in
 * onInitializeFragment and each pull-to-refresh both ask the view model for the current feature's
 * id. The observer on locationInfoList then pushes each result into the adapter. The swipe spinner
 * follows showLoadingUI, errors appear as a toast, and the screen title comes from the required
 * "title" argument.
 */
package com.renbera.modules.locations.fragment

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentLocationListBinding
import com.renbera.modules.locations.adapter.LocationListAdapter
import com.renbera.modules.locations.viewmodel.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the locations of the current feature; a row opens its details.
 */
@AndroidEntryPoint
class LocationListFragment : Hilt_LocationListFragment() {

    /**
     * Read lazily from the fragment's arguments; a missing or null "title" throws
     * IllegalArgumentException on first access.
     */
    private val args: LocationListFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<LocationViewModel> = LocationViewModel::class.java

    override fun getViewModelScope(): LocationListFragment = this

    override fun getBindings(): FragmentLocationListBinding =
        FragmentLocationListBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = args.title

    /**
     * The action carries no id, so the feature is the one made current when it was opened.
     */
    override fun onInitializeFragment() {
        // Kept in a local so the divider decoration takes the same orientation, vertical by
        // default.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.locationListRecyclerview.layoutManager = layoutManager
        binding.locationListRecyclerview.addItemDecoration(
            DividerItemDecoration(requireContext(), layoutManager.orientation)
        )
        binding.locationListRecyclerview.adapter = LocationListAdapter(emptyList()) {
            navigateToAnotherFragment(LocationListFragmentDirections.toLocationDetailFragment(it))
        }
        binding.locationSwipeLayout.setOnRefreshListener {
            viewModel.getLocationInfo(appSetupManager.currentFeature?.id)
        }
        // With no current feature the id passed is null.
        viewModel.getLocationInfo(appSetupManager.currentFeature?.id)
    }

    override fun initObservers() {
        viewModel.locationInfoList.observe(viewLifecycleOwner) {
            (binding.locationListRecyclerview.adapter as? LocationListAdapter)?.updateLocations(it)
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.locationSwipeLayout.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
