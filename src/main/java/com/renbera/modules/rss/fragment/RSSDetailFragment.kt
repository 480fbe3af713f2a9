/*
 * Shows one feed item from its navigation arguments: the title, a date cut to at most 16
 * characters, an HTML body in a WebView, and a button that opens the item's link in a custom tab.
 * The fragment passes the view model class, itself as scope, its title and its binding to the base
 * class, and onInitializeFragment fills every view from args.
 */
package com.renbera.modules.rss.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.WebSettings
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentRssDetailBinding
import com.renbera.modules.rss.viewmodel.RSSViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RSSDetailFragment : Hilt_RSSDetailFragment() {

    private val args: RSSDetailFragmentArgs by navArgs()
    override fun getViewModelClass(): Class<RSSViewModel> =
        RSSViewModel::class.java
    override fun getViewModelScope(): RSSDetailFragment =
        this
    /**
     * Uses a fixed label when the item arrived without a title.
     */
    override fun getFragmentTitle() : String {
        return args.title ?: "RSS Content"
    }

    override fun getBindings(): FragmentRssDetailBinding {
        return FragmentRssDetailBinding.inflate(layoutInflater)
    }



    override fun onInitializeFragment() {
        binding.rssTitleText.text = args.title
        args.date?.let {
            // A 25-character date keeps only its first 16 characters, and one of 16 or fewer is
            // shown whole; a null date leaves the text view untouched.
            if (it.length > 16) {
                binding.rssDateText.text = it.substring(0, 16)
            } else {
                binding.rssDateText.text = it
            }
        }


        // With null content the WebView is never configured or loaded.
        args.content?.let { content ->
            binding.rssContentText.apply {
                settings.apply {
                    javaScriptEnabled = false
                    builtInZoomControls = false
                    allowFileAccess = true
                    domStorageEnabled = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    mixedContentMode= WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // The body is wrapped in a div and then a full page, so the image rule from
                // getHtmlData applies to it.
                val contentFormatted = "<div> $content </div>"
                val html = getHtmlData(contentFormatted)
                // A null base URL leaves relative paths in the content with no site to resolve
                // against.
                loadDataWithBaseURL(null, html, "text/html", "utf-8", "about:blank")
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        val url = args.url
        // Without a link the button stays disabled and gets no click listener.
        if (url == null)
            binding.goToArticleButton.isEnabled = false
        else {
            binding.goToArticleButton.isEnabled  = true
            binding.goToArticleButton.setOnClickListener {
                val builder = CustomTabsIntent.Builder()

                val customTabsIntent: CustomTabsIntent = builder.build()

                // The custom tab intent is bound to this package and given FLAG_ACTIVITY_CLEAR_TOP
                // before it is launched.
                val packageName = "com.android.chrome"
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                customTabsIntent.launchUrl(this.requireContext(), Uri.parse(url))
            }
        }
    }
    /**
     * Caps image width at the page width, so wide feed images scale down instead of overflowing
     * sideways.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" +
                "<body>$bodyHTML</body></html>"
    }
}
