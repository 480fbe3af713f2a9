/*
 * Shows a feature page in a WebView once a user code has been fetched, and decides where links
 * tapped inside the page go. On first display, from onInitializeFragment or setUserVisibleHint,
 * the WebView is configured, a WebViewClient is installed, and the view model is asked for user
 * info with this fragment as the callback. onUserInfoRetrieved builds the address from args.url
 * plus code parameters, then either hands it to another app or loads it into the WebView; onError
 * shows an error screen. The WebViewClient shows and hides the loading icon and passes each link
 * that is not a redirect to shouldOverride. Both paths write urlToLoad, and fragmentHasLoaded
 * guards against a repeat of the first load.
 */
package com.renbera.modules.factsfamily.responsiveweb

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.renbera.general.LinkUtils
import com.renbera.general.R
import com.renbera.general.databinding.FragmentResponsiveWebBinding
import com.renbera.general.log.LogUtils
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.factsfamily.auth.FactsUserInfoCallback
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

@AndroidEntryPoint
class ResponsiveWebFragment @Inject constructor() :
    Hilt_ResponsiveWebFragment<ResponsiveWebViewModel, FragmentResponsiveWebBinding>(), FactsUserInfoCallback {
    /**
     * Navigation arguments. url is the base feature address, and isFeatureHost also compares
     * tapped links against its host.
     */
    private val args: ResponsiveWebFragmentArgs by navArgs()

    @Inject
    lateinit var authStateManager: AuthStateManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Becomes true after the first setup and load. Nothing resets it, so setUserVisibleHint cannot
     * start a second load after either entry point has run.
     */
    private var fragmentHasLoaded = false
    /**
     * Last address built by onUserInfoRetrieved or by the open-externally link handler; each path
     * overwrites it.
     */
    private var urlToLoad: String = ""

    override fun getViewModelClass(): Class<ResponsiveWebViewModel> = ResponsiveWebViewModel::class.java


    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isFragmentVisible: Boolean) {
        // Passes true to super whatever value arrives, so loading here depends only on isVisible
        // and fragmentHasLoaded.
        super.setUserVisibleHint(true)

        if (isVisible && !fragmentHasLoaded)
        {
            setupWebview()
            loadFeatureURLAuthenticated()
            fragmentHasLoaded = true
        }
    }

    override fun getBindings(): FragmentResponsiveWebBinding =
            FragmentResponsiveWebBinding.inflate(layoutInflater)


    /**
     * Does the same steps as setUserVisibleHint and marks them done, so a later visibility change
     * does not load again.
     */
    override fun onInitializeFragment() {
        setupWebview()
        loadFeatureURLAuthenticated()
        fragmentHasLoaded = true
    }


    /**
     * Applied before loadFeatureURLAuthenticated in both entry points, so the settings are in
     * place before onUserInfoRetrieved calls loadUrl.
     */
    private fun setupWebview() {
        binding.webview.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_background))
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.allowFileAccess = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }


    /**
     * The client must be installed before the user-info request, because the reply may load a page
     * at once. The reply arrives in this fragment's onUserInfoRetrieved or onError.
     */
    private fun loadFeatureURLAuthenticated() {
        showProgressBar()
        viewModel.getStudentInfoWithCallback(this)
    }


    /**
     * Does not show the icon itself. It replaces the WebView's client with one that shows
     * loadingIcon on each page start and hides it on each page finish.
     */
    private fun showProgressBar() {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // When the fragment is detached, activity is null and the icon update is skipped.
                activity?.runOnUiThread {
                    binding.loadingIcon.visibility = View.GONE
                }
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                activity?.runOnUiThread {
                    binding.loadingIcon.visibility = View.VISIBLE
                }
            }

            // Older callback that carries only a URL string; it goes through the same rules as the
            // request-based overload.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverride(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Trimmed so leading or trailing spaces cannot defeat the prefix checks in
                // shouldOverride.
                val url = request.url.toString().trim()

                // If the request is a redirect, allow the webview to handle it
                if (request.isRedirect) {
                    return false
                }

                return shouldOverride(url)
            }
        }

    }

    fun shouldOverride(url: String): Boolean {
        if (url.startsWith("tel:") ||
            url.startsWith("sms:") ||
            url.startsWith("smsto:") ||
            url.startsWith("mms:") ||
            url.startsWith("mmsto:")) {
            // Create an intent to open the default app for the URL
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no app takes the scheme, the failure is only logged and the link is still
            // consumed.
            try {
                startActivity(intent)
            } catch (ex: android.content.ActivityNotFoundException) {
                LogUtils.log("No app to open link: ${ex.message}")
            }
            return true
        } else if (url.startsWith("mailto:")) {
            // MailTo parses the subject and body from the query so they can be passed as extras
            // with the ACTION_SENDTO intent.
            val mailTo = MailTo.parse(url)
            val i = Intent(Intent.ACTION_SENDTO)
            i.data = Uri.parse(url)
            i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            i.putExtra(Intent.EXTRA_TEXT, mailTo.body)
            try {
                startActivity(i)
                Log.i("Email sent!", "")
            } catch (ex: android.content.ActivityNotFoundException) {
                Toast.makeText(context, "Email not installed.", Toast.LENGTH_SHORT).show()
            }
            return true
        } else if (url.startsWith("http")) {
            if (
                url.contains(".pdf", true)) {
                val newUrl = embedUrlForGoogleDocs(url)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)))
                return true
            }
            else if (args.openExternally) {
                // Fetches the code again for each tapped link. The method returns true at once, so
                // the WebView stays on the current page while the lookup runs.
                viewModel.getStudentInfoWithCallback(object: FactsUserInfoCallback {
                    override fun onUserInfoRetrieved(pwCode: String) {
                        try {
                            if (activity != null) {
                                // Code parameters are added only for links on the same host as
                                // args.url; links to other hosts open unchanged.
                                urlToLoad = if (isFeatureHost(url)) {
                                    LinkUtils.urlWithCodeParameters(url, pwCode, sharedPreferences)
                                } else {
                                    url
                                }
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad)))
                                goBack()
                            }
                        } catch (e: Throwable) {
                            LogUtils.log("Error in onUserInfoRetrieved: ${e.message} | isAdded: $isAdded")
                        }
                    }

                    override fun onError(error: Throwable) {
                        throw error
                    }
                })
                return true
            }
        }
        return false
    }

    private fun isFeatureHost(url: String): Boolean {
        val linkHost = Uri.parse(url).host
        val featureHost = Uri.parse(args.url).host
        return !linkHost.isNullOrEmpty() && !featureHost.isNullOrEmpty() &&
            linkHost.equals(featureHost, ignoreCase = true)
    }

    private fun embedUrlForGoogleDocs(url: String): String {
        return LinkUtils.embedPdfUrlIntoGoogleDocs(url)
    }

    /**
     * Reply to the initial load: urlToLoad is built from args.url with code parameters, then given
     * the iss suffix, then sent to one of the two branches below.
     */
    override fun onUserInfoRetrieved(pwCode: String) {
        try {
            if (activity != null) {
                urlToLoad = LinkUtils.urlWithCodeParameters(args.url, pwCode, sharedPreferences)

                urlToLoad = appendIssInfoForFacts(urlToLoad)

                // The page opens outside only when isUrlExternal is set, the address is a
                // non-empty https URL and the fragment is still added. FLAG_ACTIVITY_NEW_TASK
                // starts it in a new task.
                if (args.isUrlExternal && StringUtils.isNotEmpty(urlToLoad) && urlToLoad.startsWith("https:") && isAdded) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    startActivity(intent)
                    goBack()
                } else if (urlToLoad.startsWith("https:")) {
                    var urlToLoadEmbed = urlToLoad
                    if (urlToLoadEmbed.contains("docs.google.com")) {
                        if (urlToLoadEmbed.contains("/pub?")) {
                            urlToLoadEmbed =
                                urlToLoadEmbed.substring(0, urlToLoadEmbed.indexOf("/pub?") + "/pub".length)
                        }
                    } else if (urlToLoadEmbed.contains(".pdf")) {
                        urlToLoadEmbed = LinkUtils.embedPdfUrlIntoGoogleDocs(urlToLoadEmbed)
                    }
                    binding.webview.loadUrl(urlToLoadEmbed)
                }
            }
        } catch (e: Throwable) {
            LogUtils.log("Error in onUserInfoRetrieved: ${e.message} | isAdded: $isAdded")
        }
    }

    /**
     * When the lowercased URL contains the checked domain, the iss parameter is appended with a
     * leading "&". Any other URL passes through unchanged.
     */
    private fun appendIssInfoForFacts(url: String): String {
        if (url.lowercase(Locale.getDefault()).contains("renweb.com")) {
            return "$url&iss=https://accounts.renweb.com"
        }

        return url
    }

    /**
     * Skips the error screen when there is no context, since getString needs one.
     */
    override fun onError(error: Throwable) {
        if (context != null) {
            val errorMessage = getString(R.string.something_went_wrong)
            showErrorUI(errorMessage)
        }
    }

    override fun getViewModelScope(): ResponsiveWebFragment = this
}
