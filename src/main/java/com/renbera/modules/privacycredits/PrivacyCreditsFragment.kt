/*
 * Shows the credits page in a web view inside a bottom sheet, expanding the sheet fully and
 * loading a URL from string resources once the view is inflated.
 */
package com.renbera.modules.privacycredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.renbera.general.R
import com.renbera.general.databinding.FragmentPrivacyCreditsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyCreditsFragment : Hilt_PrivacyCreditsFragment() {
    companion object {
        const val TAG = "PrivacyCreditsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPrivacyCreditsBinding.inflate(inflater, container, false)

        // The cast throws unless this fragment is shown with a BottomSheetDialog, so it must never
        // be displayed as a plain fragment or with another dialog type.
        val bottomSheet = dialog as BottomSheetDialog
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // A plain WebViewClient keeps clicked links loading inside this web view.
        binding.privacyCreditsWebView.webViewClient = WebViewClient()
        binding.privacyCreditsWebView.loadUrl(getString(R.string.settingsCreditUri))

        return binding.root
    }

}
