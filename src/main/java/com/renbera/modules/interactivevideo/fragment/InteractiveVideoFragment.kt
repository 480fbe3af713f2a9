/*
 * Shows an HTML video for the current feature above a pager of web pages, with a row of chips that
 * switches pages. On init the view model is asked for the feature's video. When its LiveData
 * emits, showVideo configures the WebView, loads the HTML, and builds the pager and chip adapters
 * from the same filtered submodule list. Because both adapters use that list, a chip's position is
 * also its page index. The loading and error hooks show the spinner and a toast.
 */
package com.renbera.modules.interactivevideo.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentInteractiveVideoBinding
import com.renbera.modules.interactivevideo.adapter.InteractiveVideoChipAdapter
import com.renbera.modules.interactivevideo.adapter.InteractiveVideoPagerAdapter
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the feature's video at the top and shows its submodule pages below it, one chip each.
 */
@AndroidEntryPoint
class InteractiveVideoFragment : Hilt_InteractiveVideoFragment() {

    /**
     * The class the base fragment uses to obtain this screen's view model.
     */
    override fun getViewModelClass(): Class<InteractiveVideoViewModel> {
        return InteractiveVideoViewModel::class.java
    }

    override fun getViewModelScope(): InteractiveVideoFragment = this

    override fun getBindings(): FragmentInteractiveVideoBinding {
        // layoutInflater comes from the Hilt base's onGetLayoutInflater, so the binding's views
        // carry the component-wrapped context.
        return FragmentInteractiveVideoBinding.inflate(layoutInflater)
    }

    /**
     * The action carries no id, so the feature is the one made current when it was opened.
     */
    override fun onInitializeFragment() {
        // The id is null when no feature is current, and it is passed on unchanged.
        viewModel.getVideoHTML(appSetupManager.currentFeature?.id)
    }

    override fun initObservers() {
        // Tied to the view lifecycle, so emissions stop once the view, and with it binding, is
        // destroyed.
        viewModel.interactiveVideo.observe(viewLifecycleOwner) { showVideo(it) }
    }

    private fun showVideo(video: InteractiveVideo) {
        with(binding.videoWebview) {
            // JavaScript, DOM storage and playback without a tap let the embedded player start by
            // itself; compatibility mode allows some insecure content inside the page.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webChromeClient = WebChromeClient()
            // A null base URL gives the page an about:blank origin, and a null HTML field loads an
            // empty page.
            loadDataWithBaseURL(null, video.videoHTML.orEmpty(), "text/html", "utf-8", "about:blank")
        }

        // Dropping entries without a url lets the !! below never throw, and keeps the title and
        // url lists the same length and order.
        val submodules = video.submodules.orEmpty().filter { it.url != null }
        binding.webviewPager.adapter = InteractiveVideoPagerAdapter(this, submodules.map { it.url!! })
        // Pages change by chip only, so a swipe inside a page scrolls the page.
        binding.webviewPager.isUserInputEnabled = false

        // A null accent gives a null tint; Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        val selectedColor = appSetupManager.getDarkAccentColor()?.let {
            ColorStateList.valueOf(Color.parseColor(it))
        }
        binding.chipsRecyclerview.adapter = InteractiveVideoChipAdapter(
            requireContext(),
            submodules.map { it.title.orEmpty() },
            selectedColor
        ) { position -> binding.webviewPager.currentItem = position }
        binding.chipsRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // With 0 or 1 submodule there is nothing to switch between, so the chip row is removed
        // from layout.
        binding.chipsRecyclerview.visibility = if (submodules.size > 1) View.VISIBLE else View.GONE
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.loadingIcon.visibility = if (loadingStatus) View.VISIBLE else View.GONE
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
