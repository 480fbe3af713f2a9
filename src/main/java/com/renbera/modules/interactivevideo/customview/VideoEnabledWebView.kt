package com.renbera.modules.interactivevideo.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView whose videos go full screen when it is given a [VideoEnabledWebChromeClient].
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
