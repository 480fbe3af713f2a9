/*
 * Shows a feature's HTML content in a WebView. On initialization the fragment asks its view model
 * for the config at the featureUrl navigation argument. When retrievedConfig emits, it renders the
 * htmlItems string. The base class gets the view model and binding through the getViewModelClass
 * and getBindings overrides, and showLoadingUI switches the loading icon on and off.
 */
package com.renbera.modules.contentonly

import android.view.View
import android.webkit.WebSettings
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentContentOnlyBinding
import com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentOnlyFragment : Hilt_ContentOnlyFragment<ContentOnlyViewModel,FragmentContentOnlyBinding>() {

    /**
     * Parsed lazily from the fragment's arguments on first access; if featureUrl is missing or
     * null, fromBundle throws IllegalArgumentException at that point.
     */
    private val args: ContentOnlyFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<ContentOnlyViewModel> {
        return ContentOnlyViewModel::class.java
    }

    override fun getViewModelScope(): ContentOnlyFragment {
        return this
    }

    override fun getBindings(): FragmentContentOnlyBinding {
        return FragmentContentOnlyBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        viewModel.retrieveConfig(args.featureUrl)
    }

    override fun initObservers() {
        // viewLifecycleOwner removes the observer when the view is destroyed, so the callback
        // never touches a binding that no longer exists.
        viewModel.retrievedConfig.observe(viewLifecycleOwner) { config ->
            if (config.htmlItems != null) {
                with(binding.contentOnlyWebview) {
                    settings.apply {
                        javaScriptEnabled = true
                        builtInZoomControls = false
                        allowFileAccess = true
                        domStorageEnabled = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    }
                    // The HTML is loaded from the string itself rather than fetched, with no base
                    // URL and about:blank as the history entry.
                    loadDataWithBaseURL(
                        null,
                        config.htmlItems,
                        "text/html",
                        "utf-8",
                        "about:blank"
                    )
                }
            }
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        if (loadingStatus) {
            binding.loadingIcon.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon also gives up its layout space.
            binding.loadingIcon.visibility = View.GONE
        }
    }

}
