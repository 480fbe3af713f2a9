/*
 * Shows a page in a WebView whose URL comes from navigation arguments, unless the URL maps to an
 * Intent, in which case that Intent is started instead. onInitializeFragment fills the inherited
 * uri, viewer and progressBar fields and installs a back handler. It then calls initWebview before
 * loadURI. loadURI swaps in the auth token and sends Google Docs and PDF links through a viewer
 * URL before loading.
 */
package com.renbera.modules.webview

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.renbera.general.LinkUtils
import com.renbera.general.databinding.WebviewFragmentBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.JsonUrlParser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebviewFragment : Hilt_WebviewFragment<WebviewFragmentBinding>() {
    /**
     * Resolved lazily from the fragment's arguments; only url is read, once, during
     * initialization.
     */
    private val args: WebviewFragmentArgs by navArgs()

    override fun getBindings(): WebviewFragmentBinding =
        WebviewFragmentBinding.inflate(layoutInflater)

    /**
     * An empty title is used when no current feature is set.
     */
    override fun getFragmentTitle(): String {
        return appSetupManager.currentFeature?.title ?: ""
    }

    override fun onInitializeFragment() {
        uri = args.url
        // Both flags start false, so the external-launch branch in onResume is skipped unless
        // something else sets linkIsExternal later.
        openLinksExternally = false
        linkIsExternal = false

        progressBar = binding.progressBar
        viewer = binding.mainWebview
        // downloads are shown through the Google Docs viewer
        viewer?.setDownloadListener { url, _, _, _, _ ->
            viewer?.loadUrl(LinkUtils.embedPdfUrlIntoGoogleDocs(url))
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While enabled, it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewer != null && viewer!!.canGoBack()) viewer?.goBack()
                else {
                    // Turning the callback off lets onBackPressed fall through to the next handler
                    // instead of calling this one again. Turning it back on keeps later presses
                    // coming here.
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                    this.isEnabled = true
                }
            }
        })

        // Only loads when no tab index is set and a URL was passed. initWebview must run before
        // the first loadUrl.
        if (tabIndex == null && uri != null) {
            initWebview()
            loadURI(uri ?: "")
        }
    }

    override fun loadURI(uri: String) {
        // A URL that maps to an Intent is launched and never reaches the WebView.
        val intent = getIntentForURI(uri)
        if (intent != null)
            startIntent(intent)
        else {
            var urlString = uri
            // Without a stored token, the __token__ placeholder stays in the URL as it is.
            if (urlString.contains("__token__") && appSetupManager.authToken.isNotEmpty()) {
                urlString =
                    urlString.replace("__token__", appSetupManager.authToken)
            }

            //for google docs, take the link up to /pub? + 4
            if (urlString.contains("docs.google.com")) {
                // For example, ".../d/abc/pub?embedded=true" becomes ".../d/abc/pub", because +4
                // keeps "/pub" and drops the query.
                if (urlString.contains("/pub?")) {
                    urlString = urlString.substring(
                        0,
                        urlString.indexOf("/pub?") + 4
                    )
                }
            } else if (urlString.contains(".pdf")) {
                urlString = LinkUtils.embedPdfUrlIntoGoogleDocs(urlString)
            }
            viewer?.loadUrl(urlString)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the external app is opened once per trigger. The stored
        // uri is passed through JsonUrlParser before being parsed.
        if (linkIsExternal && !first) {
            linkIsExternal = false
            first = false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(uri)))
            startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<FeatureViewModel> {
        return FeatureViewModel::class.java
    }

    override fun getViewModelScope(): WebviewFragment {
        return this
    }
}
