/*
 * Shows a list of videos and folders and reacts to taps on them. onInitializeFragment sets up the
 * list with an empty adapter and a pull-to-refresh that reruns loadFeed. loadFeed either hands
 * videos passed through navigation to the view model or asks it for a feed by feature id. The view
 * model's videoResult reaches the adapter through the observer in initObservers, and the loading
 * state drives the refresh spinner. A tapped folder opens this same screen with its videos and the
 * current config; a tapped video opens its detail screen.
 */
package com.renbera.modules.videofeed.standard.fragment

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentVideoFeedBinding
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import com.renbera.modules.videofeed.standard.adapter.VideoFeedAdapter
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists a video feed. Opened from a tile it loads the current feature's feed; opened from a
 * folder it shows the folder's videos. A folder opens another list, a video its details.
 */
@AndroidEntryPoint
class VideoFeedFragment : Hilt_VideoFeedFragment() {

    private val args: VideoFeedFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<VideoFeedViewModel> = VideoFeedViewModel::class.java

    override fun getViewModelScope(): VideoFeedFragment = this

    override fun getBindings(): FragmentVideoFeedBinding = FragmentVideoFeedBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = args.title

    override fun onInitializeFragment() {
        binding.videoFeedRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.videoFeedRecyclerview.adapter =
            VideoFeedAdapter(emptyList(), false, requireContext()) { openItem(it) }
        binding.videoFeedRefreshLayout.setOnRefreshListener { loadFeed() }
        loadFeed()
    }

    override fun initObservers() {
        viewModel.videoResult.observe(viewLifecycleOwner) { result ->
            (binding.videoFeedRecyclerview.adapter as? VideoFeedAdapter)
                ?.updateVideos(result?.items.orEmpty(), result?.config?.hideDates == 1)
        }
    }

    private fun loadFeed() {
        val videos = args.videosList
        if (videos != null) {
            viewModel.setVideoList(args.videoConfig, videos.toList())
            // A refresh of passed-in videos makes no request, so the spinner started by the pull
            // is turned off here directly.
            binding.videoFeedRefreshLayout.isRefreshing = false
        } else {
            // The action carries no id, so the feature is the one made current when it was opened.
            viewModel.getVideoFeed(appSetupManager.currentFeature?.id)
        }
    }

    private fun openItem(item: VideoItem) {
        val folderVideos = item.videos
        if (folderVideos != null) {
            navigateToAnotherFragment(
                VideoFeedFragmentDirections.toVideoFeedFragment(
                    item.title ?: args.title,
                    viewModel.videoResult.value?.config,
                    folderVideos.toTypedArray()
                )
            )
        } else {
            navigateToAnotherFragment(VideoFeedFragmentDirections.toVideoFeedDetailFragment(item, null))
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.videoFeedRefreshLayout.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
