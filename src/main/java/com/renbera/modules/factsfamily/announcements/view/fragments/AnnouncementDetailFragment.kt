package com.renbera.modules.factsfamily.announcements.view.fragments

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs

import com.renbera.general.databinding.FragmentAnnouncementDetailsBinding
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.renbera.modules.factsfamily.announcements.view.screens.AnnouncementDetailsScreen

@AndroidEntryPoint
class AnnouncementDetailFragment : Hilt_AnnouncementDetailFragment<AnnouncementsViewModel, FragmentAnnouncementDetailsBinding>() {

    private val args: AnnouncementDetailFragmentArgs by navArgs()

    @Composable
    override fun ComposableContent() {
        // The WebView is remembered, so the screen's effects load the same instance it shows.
        // Setting a plain WebViewClient keeps link loads inside this WebView instead of handing
        // them to an outside browser.
        val webView = remember { WebView(requireContext()).apply { webViewClient = WebViewClient() } }
        // Reading args here throws if the "announcement" argument is missing or null, because
        // fromBundle rejects both cases.
        val announcement =  args.announcement
        AnnouncementDetailsScreen(
            model = viewModel,
            webView = webView,
            announcement = announcement
        )
    }

    override fun onInitializeFragment() {
    }


    override fun getViewModelClass(): Class<AnnouncementsViewModel> = AnnouncementsViewModel::class.java

    override fun showLoadingUI(loadingStatus: Boolean) { }


    /**
     * The ViewModel is scoped to this fragment, so this screen gets an AnnouncementsViewModel
     * instance separate from the one in AnnouncementsFragment.
     */
    override fun getViewModelScope() = this

    override fun getBindings() = FragmentAnnouncementDetailsBinding.inflate(layoutInflater)
}
