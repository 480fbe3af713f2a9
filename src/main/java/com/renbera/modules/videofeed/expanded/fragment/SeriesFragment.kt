/*
 * Shows the current feature's expanded video series in a two-column grid. The grid starts empty;
 * each fetch through the view model is delivered to the observer, which swaps the series into the
 * adapter. Pull-to-refresh repeats the fetch for the same feature. Tapping a series navigates to
 * the expanded feed, passing its videos and title. Loading status drives the refresh spinner, and
 * errors appear as a toast.
 */
package com.renbera.modules.videofeed.expanded.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.renbera.general.databinding.FragmentSeriesBinding
import com.renbera.modules.videofeed.expanded.adapter.SeriesAdapter
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the current feature's video series as a grid; a series opens its videos.
 */
@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {

    override fun getViewModelClass(): Class<VideoFeedViewModel> = VideoFeedViewModel::class.java

    override fun getViewModelScope(): SeriesFragment = this

    override fun getBindings(): FragmentSeriesBinding = FragmentSeriesBinding.inflate(layoutInflater)

    /**
     * The action carries no id, so the feature is the one made current when it was opened.
     */
    override fun onInitializeFragment() {
        // Two columns, so six series fill three rows.
        binding.seriesGrid.layoutManager = GridLayoutManager(requireContext(), 2)
        // A null video list in a series is passed as a null array, and a missing series title
        // falls back to this fragment's title.
        binding.seriesGrid.adapter = SeriesAdapter(emptyList(), requireContext()) { series ->
            navigateToAnotherFragment(
                SeriesFragmentDirections.toExpandedVideoFeedFragment(
                    series.videos?.toTypedArray(),
                    series.seriesTitle ?: getFragmentTitle()
                )
            )
        }
        // Refreshing repeats the same fetch as the first load, and the result arrives through the
        // same observer.
        binding.seriesSwipeRefreshLayout.setOnRefreshListener {
            viewModel.getExpandedVideoFeed(appSetupManager.currentFeature?.id)
        }
        viewModel.getExpandedVideoFeed(appSetupManager.currentFeature?.id)
    }

    override fun initObservers() {
        // Null items clear the grid. If the adapter is not a SeriesAdapter, the cast yields null
        // and the update is skipped.
        viewModel.expandedVideoResult.observe(viewLifecycleOwner) {
            (binding.seriesGrid.adapter as? SeriesAdapter)?.updateSeries(it.items.orEmpty())
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        // The spinner tracks the loading status, so it also stops when a refresh fails.
        binding.seriesSwipeRefreshLayout.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
