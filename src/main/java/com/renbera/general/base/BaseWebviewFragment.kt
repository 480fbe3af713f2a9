/*
 * Base for fragments that show web pages in a WebView and hand non-web links to other apps.
 * initWebview must run after a subclass assigns viewer and progressBar, because every setting and
 * callback goes through those nullable fields and silently does nothing while they are null. The
 * installed WebViewClient drives the progress bar and the webviewUriLoadingComplete flag, and it
 * intercepts phone, SMS, email and PDF links by starting activities instead of loading them.
 * getIntentForURI separately maps a URI to an external intent, reading that same flag and the
 * openLinksExternally switch; subclasses supply loadURI.
 */
package com.renbera.general.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.MailTo
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.renbera.general.LinkUtils
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.JsonUrlParser
import com.renbera.helpers.UrlUtils
import java.net.URLDecoder

abstract class BaseWebviewFragment<T : ViewBinding> : BaseFeatureFragment<FeatureViewModel, T>() {

    protected var first = true
    protected var viewer: WebView? = null
    var tabIndex: Int? = null
    protected var uri: String? = null
    private var openGivingExternal = false
    /**
     * Set false when a page starts and true only when onPageFinished hides a still-visible
     * progress bar; getIntentForURI reads it to decide whether https links leave the app.
     */
    private var webviewUriLoadingComplete = false
    /**
     * Only takes effect together with a completed page load, which makes getIntentForURI send
     * https links to an external viewer.
     */
    protected var openLinksExternally = false
    protected var linkIsExternal = false
    protected var progressBar : ContentLoadingProgressBar? = null

    fun initWebview() {
        // Remote debugging of WebView content is enabled only for debuggable builds; a null
        // context gives flags 0 and so leaves it disabled.
        WebView.setWebContentsDebuggingEnabled(((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        viewer?.settings?.javaScriptEnabled = true
        viewer?.settings?.builtInZoomControls = true
        viewer?.settings?.allowFileAccess = true
        viewer?.settings?.domStorageEnabled = true
        viewer?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // allow http content to load

        // The spinner is tinted only when an accent color is set; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        appSetupManager.getDarkAccentColor()?.let {
            val color = Color.parseColor(it)
            progressBar?.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        viewer?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar?.visibility = View.VISIBLE
                // Reset on every new page so that links tapped mid-load are not treated by
                // getIntentForURI as coming from a finished page.
                webviewUriLoadingComplete = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The flag is set only if the bar is still showing; if startIntent or onResume
                // already hid it, the load stays marked incomplete.
                progressBar?.let {
                    if (it.isShown) {
                        it.visibility = View.GONE
                        webviewUriLoadingComplete = true
                    }
                }
                // Applied after each finished page, so these layout settings govern how later
                // pages fit the screen width.
                viewer?.settings?.loadWithOverviewMode = true
                viewer?.settings?.useWideViewPort = true
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    // Phone
                    url.startsWith("tel:") -> {
                        // Uses ACTION_VIEW here, whereas getIntentForURI builds ACTION_DIAL for
                        // the same scheme.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }

                    // SMS
                    url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:") -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }

                    // Email
                    url.startsWith("mailto:") -> {
                        val mailTo = MailTo.parse(url)
                        val i = Intent(Intent.ACTION_SENDTO)
                        i.data = Uri.parse(url)
                        i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                        i.putExtra(Intent.EXTRA_TEXT, mailTo.body)

                        try {
                            startActivity(i)
                            Log.i("Email sent!", "")
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT).show()
                        }
                         return true
                    }

                    url.startsWith("http") && url.contains(".pdf", ignoreCase = true) -> {
                        val otherUri = embedUrlForGoogleDocs(url)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(otherUri))
                        startActivity(intent)
                        return true
                    }


                    else -> return false
                }
            }

            // Request-based callback for newer platforms; apart from the redirect check and the
            // caught launch failures for phone and SMS, it mirrors the string version above.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return when {
                    // Every redirect loads inside the WebView, so a redirect that lands on a tel:
                    // or PDF URL is not intercepted here.
                    request.isRedirect -> {
                        // The link is a redirect.
                        false
                    }
                    // Phone
                    url.startsWith("tel:") -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(context, "No app available to open this link.", Toast.LENGTH_SHORT).show()
                        }
                        true
                    }

                    // SMS
                    url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:") -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(context, "No app available to open this link.", Toast.LENGTH_SHORT).show()
                        }
                        true
                    }

                    // Email
                    url.startsWith("mailto:") -> {
                        // Subject and body come from MailTo.parse, while the intent data keeps the
                        // full mailto URI so the recipient is carried along.
                        val mailTo = MailTo.parse(url)
                        val i = Intent(Intent.ACTION_SENDTO)
                        i.data = Uri.parse(url)
                        i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                        i.putExtra(Intent.EXTRA_TEXT, mailTo.body)

                        try {
                            startActivity(i)
                            Log.i("Email sent!", "")
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT)
                                .show()
                        }
                        true
                    }

                    request.url.toString().startsWith("http") && request.url.toString()
                        .contains(".pdf", ignoreCase = true) -> {
                        val otherUri =
                            embedUrlForGoogleDocs(request.url.toString())
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(otherUri))
                        startActivity(intent)
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Hides the progress bar if it is showing, so it is not left spinning behind the app that was
     * just launched.
     */
    protected fun startIntent(intent: Intent) {
        startActivity(intent)

        progressBar?.let {
            if (it.isShown) {
                it.visibility = View.GONE
            }
        }
    }


    protected fun getIntentForURI(uriString: String): Intent? {
        // Stays null when no external app should handle the URI
        var intent: Intent? = null
        var myUri = uriString

        if (uriString.startsWith("http:")) {
            myUri = uriString.replace("http:", "https:")
        }

        when {
            // Phone call
            uriString.startsWith("tel:") -> intent = Intent(Intent.ACTION_DIAL, Uri.parse(myUri))

            // SMS
            uriString.startsWith("sms:") -> {
                var decodedUrl: String
                try {
                    decodedUrl = URLDecoder.decode(myUri, "UTF-8")
                } catch (e: Exception) {
                    // On decode failure the exception is only logged, and the SMS still goes out
                    // with an empty number and body.
                    decodedUrl = ""
                    val data = hashMapOf<String, Any>("exception" to e)
                    LogUtils.log("URI caused exception when processing for phone number for SMS", data)
                }

                var phoneNumber = UrlUtils.stripSmsFromUri(decodedUrl)

                // Keep the number only if it starts with a digit or "(" (area code)
                phoneNumber = if (phoneNumber.firstOrNull()?.isDigit() == true || phoneNumber.startsWith("(", ignoreCase = true)) {
                    phoneNumber
                } else {
                    ""
                }

                // Unless the number is written entirely as letters, keep only its digits
                phoneNumber = if (phoneNumber.isNotEmpty() && !phoneNumber.all { it.isLetter() }) {
                    // For example "(555) 123-4567" becomes "5551234567", while "+15551234567" was
                    // already emptied above because "+" is neither a digit nor "(".
                    val formatted = String(phoneNumber.filter { it.isDigit() }.toCharArray())
                    formatted
                } else {
                    phoneNumber
                }

                var body = ""
                if (decodedUrl.contains("body=")) {
                    // The body is everything after the first "body=", with +5 skipping those five
                    // characters; for sms:123?body=hi&x=1 it is "hi&x=1".
                    body = decodedUrl.substring(decodedUrl.indexOf("body=") + 5)
                }

                // The number goes into both the address extra and the smsto: data; an empty number
                // yields plain "smsto:" with no recipient.
                intent = Intent(Intent.ACTION_SENDTO)
                intent.putExtra("address", phoneNumber)
                intent.putExtra("sms_body", body)
                intent.data = Uri.parse("smsto:$phoneNumber")
            }

            // App store
            uriString.startsWith("market:") -> intent = Intent(Intent.ACTION_VIEW, Uri.parse(myUri))


            // Email
            myUri.startsWith("mailto:") -> {
                val emailUri = MailTo.parse(myUri)
                // ACTION_SEND with the message/rfc822 type offers apps that handle email messages;
                // unlike the WebViewClient path, no body is copied.
                intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"

                if (emailUri.to != null) {
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailUri.to))
                }

                if (emailUri.subject != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, emailUri.subject)
                }
            }

            // Because && binds tighter than ||, this reads as https and ((page loaded and
            // openLinksExternally) or (contains "give" and openGivingExternal)), so an https link
            // tapped before the first page finishes stays in the WebView.
            myUri.startsWith("https:") && ((webviewUriLoadingComplete && (openLinksExternally) || (myUri.contains("give") && openGivingExternal))) -> {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(myUri)))
            }

            // Any remaining URI containing this text, including https links not sent out above, is
            // wrapped in an app deep link only if the package looked up below is installed at or
            // above the version threshold; otherwise intent stays null.
            myUri.contains("facebook") -> {
                val packageManager = requireActivity().packageManager
                try {
                    val info = packageManager.getPackageInfo("com.facebook.katana", 0)
                    if (info.versionCode >= 3002850) {
                        val fbUrl =
                            "fb://facewebmodal/f?href=$myUri"
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(fbUrl))
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // Facebook app not installed
                }
            }
            else -> {}
        }

        return intent
    }

    /**
     * A single entry point, so the WebViewClient and subclasses share one PDF URL transformation.
     */
    fun embedUrlForGoogleDocs(url: String): String {
        return LinkUtils.embedPdfUrlIntoGoogleDocs(url)
    }

    abstract fun loadURI(uri: String)

    /**
     * Hides the spinner whenever the fragment returns to the foreground, for example after an app
     * opened from a link is closed; ContentLoadingProgressBar.hide may delay removal if the bar
     * has only just appeared.
     */
    override fun onResume() {
        super.onResume()
        progressBar?.hide()
    }
}
