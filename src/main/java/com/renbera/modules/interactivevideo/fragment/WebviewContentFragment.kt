/*
 * Loads one stored address into the fragment's WebView after binding the layout's WebView and
 * progress bar to inherited fields and running the inherited setup. loadURI sends the address
 * either to an intent or, after rewriting it, to the WebView.
 */
package com.renbera.modules.interactivevideo.fragment

import android.widget.FrameLayout
import com.renbera.general.KeyboardCallback
import com.renbera.general.R
import com.renbera.general.databinding.WebviewContentFragmentBinding
import com.renbera.general.viewmodels.FeatureViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebviewContentFragment : Hilt_WebviewContentFragment<WebviewContentFragmentBinding>(),
    KeyboardCallback {

    companion object {
        private const val TAG = "WebviewContentFragment"
    }

    override fun getViewModelClass(): Class<FeatureViewModel> {
        return FeatureViewModel::class.java
    }

    override fun getViewModelScope(): WebviewContentFragment {
        return this
    }

    override fun getBindings(): WebviewContentFragmentBinding {
        return WebviewContentFragmentBinding.inflate(layoutInflater)
    }

    /**
     * viewer and progressBar are set before initWebview and loadURI because loading calls
     * viewer?.loadUrl, which silently does nothing while viewer is null.
     */
    override fun onInitializeFragment() {
        viewer = binding.mainWebview
        progressBar = binding.progressBar

        initWebview()
        loadURI()
    }

    override fun setKeyboardVisibility(visible: Boolean) {
        view?.findViewById<FrameLayout>(R.id.parent_layout)?.invalidate()
    }

    /**
     * This only stores the address, which gets loaded if set before onInitializeFragment but not
     * if set afterwards.
     */
    fun setURI(uri: String) {
        this.uri = uri
    }

    private fun loadURI() {
        uri?.let {
            loadURI(it)
        }
    }

    override fun loadURI(uri: String) {
        var preparedURI = uri.trim()
        val intentForURI = getIntentForURI(preparedURI)
        if (intentForURI != null) {
            startIntent(intentForURI)
        } else {
            // The replace is case-sensitive and swaps every __token__ for the current auth token.
            if (preparedURI.contains("__token__")) {
                preparedURI = preparedURI.replace(
                    "__token__", appSetupManager.authToken, false
                )
            }
            // PDFs are shown through the Google Docs viewer
            if (preparedURI.contains(".pdf", true) && !preparedURI.contains(
                    "docs.google.com", true
                )
            ) {
                preparedURI = embedUrlForGoogleDocs(preparedURI)
            }
            viewer?.loadUrl(preparedURI)
        }
    }
}
