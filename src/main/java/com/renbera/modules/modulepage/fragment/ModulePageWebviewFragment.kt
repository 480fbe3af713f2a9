/*
 * Shows a module page inside a WebView. The URL is read from the fragment arguments under the key
 * module-page-url and loaded once the settings and both clients are in place. A link the page
 * follows whose address lacks the text polls opens in another app through an ACTION_VIEW intent,
 * while poll links keep loading in the WebView.
 */
package com.renbera.modules.modulepage.fragment

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renbera.general.databinding.ModulePageWebViewBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.JsonUrlParser
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ModulePageWebviewFragment base class that this fragment extends.
 */
@AndroidEntryPoint
class ModulePageWebviewFragment : Hilt_ModulePageWebviewFragment<FeatureViewModel,
    ModulePageWebViewBinding>() {

    override fun getBindings(): ModulePageWebViewBinding {
        return ModulePageWebViewBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        binding.modulePageWebView.apply {
            // Configure the web view's settings and clients
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                allowFileAccess = true
                domStorageEnabled = true
            }

            webChromeClient = WebChromeClient()
            webViewClient = ModuleWebViewClient()

            // Attempt to load assigned URL
            val moduleURL: String? = arguments?.getString("module-page-url")
            // When the argument is missing, nothing is loaded and the WebView stays blank.
            moduleURL?.let { loadUrl(moduleURL) }
        }
    }

    override fun getViewModelClass(): Class<FeatureViewModel> {
        return FeatureViewModel::class.java
    }

    override fun getViewModelScope(): ModulePageWebviewFragment {
        return this
    }

    private inner class ModuleWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            request.url.toString().apply url@{
                // Links outside of polls are opened externally
                if (!this.contains("polls")) {
                    Intent(Intent.ACTION_VIEW).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse(JsonUrlParser.uriFromJsonString(this@url))
                    }.run {
                        requireContext().startActivity(this)
                    }
                    // Returning true stops the WebView from loading the link itself; returning
                    // false below lets it load normally.
                    return true
                }
            }
            return false
        }
    }
}
