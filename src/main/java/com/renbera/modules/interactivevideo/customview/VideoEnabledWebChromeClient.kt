/*
 * Swaps a WebView page for its full-screen video and back again. onShowCustomView stores the view
 * and callback and moves the view into videoLayout. onHideCustomView reverses those steps and
 * reports back through the stored callback.
 */
package com.renbera.modules.interactivevideo.customview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows a video's full-screen view in videoLayout, hiding nonVideoLayout while it plays there.
 * loadingView is shown while the page loads.
 */
class VideoEnabledWebChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup,
    private val loadingView: View?
) : WebChromeClient() {

    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoViewCallback = callback
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoLayout.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        // A hide with no video showing is ignored, so the callback never fires twice.
        val shownView = videoView ?: return
        videoLayout.visibility = View.INVISIBLE
        videoLayout.removeView(shownView)
        nonVideoLayout.visibility = View.VISIBLE
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // A value below 100, such as 40, keeps loadingView visible, and 100 hides it. A null
        // loadingView is skipped.
        loadingView?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
