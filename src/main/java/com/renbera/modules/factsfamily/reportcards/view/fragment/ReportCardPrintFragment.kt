/*
 * Displays a report card page in a WebView. The address comes from the printUrl navigation
 * argument. JavaScript, DOM storage and built-in zoom are turned on, and a loading icon stays
 * visible until the first page finishes. The base fragment calls these overrides for its view
 * model class and scope, binding, title and start-up work.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs

import com.renbera.general.R
import com.renbera.general.databinding.FragmentReportCardPrintBinding
import com.renbera.general.viewmodels.FeatureViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the printable report card, whose address already carries the parent web code.
 */
@AndroidEntryPoint
class ReportCardPrintFragment : Hilt_ReportCardPrintFragment() {

    private val args: ReportCardPrintFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<FeatureViewModel> = FeatureViewModel::class.java

    /**
     * Returning the fragment itself keeps the FeatureViewModel in this fragment's own store.
     */
    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): FragmentReportCardPrintBinding =
        FragmentReportCardPrintBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.view_report_card_title)

    override fun onInitializeFragment() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.builtInZoomControls = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Nothing here shows the icon again, so later page loads in this view run without
                // it.
                binding.loadingIcon.visibility = View.GONE
            }
        }
        binding.webview.loadUrl(args.printUrl)
    }
}
