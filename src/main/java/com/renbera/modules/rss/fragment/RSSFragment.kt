/*
 * Shows one feed's articles in a list, fetching them through RSSViewModel when the fragment starts
 * and on each pull-to-refresh. The feed URL and the row style come from the navigation arguments.
 * The view model's rssItems feed the adapter, and its loading and error signals drive the refresh
 * spinner and a toast.
 */
package com.renbera.modules.rss.fragment

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentRssBinding
import com.renbera.modules.rss.adapter.RSSAdapter
import com.renbera.modules.rss.viewmodel.RSSViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the articles of the feature's RSS feed; an article opens its details.
 */
@AndroidEntryPoint
class RSSFragment : Hilt_RSSFragment() {

    private val args: RSSFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<RSSViewModel> = RSSViewModel::class.java

    override fun getViewModelScope(): RSSFragment = this

    override fun getBindings(): FragmentRssBinding = FragmentRssBinding.inflate(layoutInflater)

    override fun onInitializeFragment() {
        binding.rssRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty, and rows appear when the observer pushes the first list. A tap
        // opens the detail screen with the full content, or with the description when content is
        // null.
        binding.rssRecyclerview.adapter = RSSAdapter(emptyList(), requireContext(), args.isVisual) {
            navigateToAnotherFragment(
                RSSFragmentDirections.toRssDetailFragment(it.title, it.content ?: it.description, it.pubDate, it.link)
            )
        }
        binding.rssSwipeRefreshLayout.setOnRefreshListener { viewModel.getRSSFeed(args.feedUrl) }
        viewModel.getRSSFeed(args.feedUrl)
    }

    override fun initObservers() {
        viewModel.rssItems.observe(viewLifecycleOwner) {
            (binding.rssRecyclerview.adapter as? RSSAdapter)?.updateArticles(it.orEmpty())
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.rssSwipeRefreshLayout.isRefreshing = loadingStatus
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
