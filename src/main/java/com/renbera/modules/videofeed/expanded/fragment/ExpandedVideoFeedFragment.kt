/*
 * Shows a vertical list of the expanded video items passed in the navigation arguments and opens
 * the video detail screen for a tapped item. The args delegate reads the fragment's arguments
 * bundle on first access. The title and the list both come from it, and each tap's callback builds
 * directions that carry only the expanded item.
 */
package com.renbera.modules.videofeed.expanded.fragment

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentExpandedVideoFeedBinding
import com.renbera.modules.videofeed.expanded.adapter.ExpandedVideoFeedAdapter
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpandedVideoFeedFragment : Hilt_ExpandedVideoFeedFragment() {
    private val args: ExpandedVideoFeedFragmentArgs by navArgs()

    override fun getViewModelClass() = VideoFeedViewModel::class.java

    override fun getViewModelScope() = this

    override fun getBindings(): FragmentExpandedVideoFeedBinding =
        FragmentExpandedVideoFeedBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = args.title

    override fun onInitializeFragment() {
        val expandedVideoList = args.videosList
        // A null list leaves the RecyclerView with no adapter or layout manager, so the screen
        // shows no rows.
        if(expandedVideoList != null) {
            // The array is copied into a List for the adapter, and video is passed as null because
            // this screen only has the expanded item.
            binding.expandedVideoRecyclerview.adapter = ExpandedVideoFeedAdapter(expandedVideoList.toList(), requireContext()) { expandedVideo ->
                navigateToAnotherFragment(
                    ExpandedVideoFeedFragmentDirections.toVideoFeedDetailFragment(video = null, expandedVideo = expandedVideo)
                )
            }
            binding.expandedVideoRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
