/*
 * Plays one video chosen through navigation arguments, which carry either a standard video or an
 * expanded-feed video. Title, subtitle and description come from whichever one is present; a view
 * whose text is null or blank is hidden. The embed HTML is wrapped in a page that sizes the
 * player, and that page is loaded into a WebView with script enabled. A share button sends the
 * video's share URL through the system chooser, or is hidden when there is none.
 */
package com.renbera.modules.videofeed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentVideoFeedDetailBinding
import com.renbera.modules.interactivevideo.customview.VideoEnabledWebChromeClient
import com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays one video, standard or expanded, from its embed HTML, with its title, subtitle,
 * description and a share button for its share URL.
 */
@AndroidEntryPoint
class VideoFeedDetailFragment : Hilt_VideoFeedDetailFragment() {

    private val args: VideoFeedDetailFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<VideoFeedViewModel> = VideoFeedViewModel::class.java

    override fun getViewModelScope(): VideoFeedDetailFragment = this

    override fun getBindings(): FragmentVideoFeedDetailBinding =
        FragmentVideoFeedDetailBinding.inflate(layoutInflater)

    /**
     * Standard title first, then the expanded title, then an empty string when neither argument is
     * set.
     */
    override fun getFragmentTitle(): String =
        args.video?.title ?: args.expandedVideo?.videoTitle ?: ""

    override fun onInitializeFragment() {
        val video = args.video
        val expandedVideo = args.expandedVideo
        showText(binding.videoDisplayItemTitle, video?.title ?: expandedVideo?.videoTitle)
        // Only expanded videos have a subtitle, so for a standard video this view is hidden.
        showText(binding.videoDisplayItemSubtitle, expandedVideo?.videoSubtitle)
        val description = video?.description ?: expandedVideo?.videoDescription
        showText(binding.videoDisplayItemDescription, description)
        // The container is hidden together with the description text, so no empty box remains.
        binding.videoDisplayDescriptionContainer.visibility =
            if (description.isNullOrBlank()) View.GONE else View.VISIBLE

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = VideoEnabledWebChromeClient(
                binding.nonVideoLayout, binding.videoLayout, binding.videoLoading
            )
            val embedHtml = video?.embedHtml ?: expandedVideo?.embedHTML
            // A null embed becomes an empty string and gives an empty page; the base URL is null
            // and about:blank is the history URL.
            loadDataWithBaseURL(null, getHtmlData(embedHtml.orEmpty()), "text/html", "utf-8", "about:blank")
        }

        val shareUrl = video?.shareUrl ?: expandedVideo?.shareUrl
        // Only null hides the button, so an empty share URL still shows it and would share empty
        // text.
        if (shareUrl == null) {
            binding.videoDisplayShareVideo.visibility = View.GONE
        } else {
            binding.videoDisplayShareVideo.visibility = View.VISIBLE
            binding.videoDisplayShareVideo.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }
    }

    /**
     * The text is set even when the view is hidden, so no stale text from an earlier binding stays
     * in it.
     */
    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Makes the embedded player as wide as the view, keeping its aspect ratio.
     */
    private fun getHtmlData(embedHtml: String): String {
        // Body margin is zeroed and the iframe is given full width with a 16:9 ratio; for example,
        // a 360-pixel-wide view gives a 202.5-pixel-high player.
        return "<html><head><style>body{margin:0;}iframe{width:100%;aspect-ratio:16/9;height:auto;}</style></head>" +
                "<body>$embedHtml</body></html>"
    }
}
