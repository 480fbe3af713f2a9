/*
 * Shows the URL list of the current feature, or of its child whose id arrives as the
 * "submodule_id" argument, and turns a tapped entry into an action. onInitializeFragment gives the
 * RecyclerView an adapter whose click callback passes the URL to generateIntentFromUrl and starts
 * the returned intent only when some activity resolves it. generateIntentFromUrl picks a handler
 * from the URL's scheme or a substring: dialer, SMS, store, email, Facebook, YouTube, and
 * otherwise opens a Chrome custom tab itself and returns null. Launch failures are logged, and
 * ActivityNotFoundException also shows a dialog.
 */
package com.renbera.modules.urllist

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.LinkUtils
import com.renbera.general.databinding.UrlListFragmentBinding
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.JsonUrlParser
import com.renbera.helpers.UrlUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder

@AndroidEntryPoint
class UrlListFragment : Hilt_UrlListFragment() {
    override fun getBindings(): UrlListFragmentBinding {
        return UrlListFragmentBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        val featureId = arguments?.getString("submodule_id")
        // An id that matches no child leaves me null, so no adapter is set and the list stays
        // empty.
        val me = if (featureId != null) {
            appSetupManager.currentFeature?.childFeatures?.find { childFeature ->
                childFeature.id == featureId
            }
        } else {
            appSetupManager.currentFeature
        }

        me?.let { feature ->
            feature.urlList?.let { urlList ->
                binding.urlListView.adapter = UrlListAdapter(urlList, requireContext()) {
                    it?.let { url ->
                        generateIntentFromUrl(url)?.let { intent ->
                            try {
                                // When nothing resolves the intent, the tap does nothing and shows
                                // no message.
                                if (intent.resolveActivity(requireContext().packageManager) != null) {
                                    startActivity(intent)
                                }
                            }  catch (e : ActivityNotFoundException) {
                                // This catch comes before the general Exception one, so only a
                                // missing activity gets the dialog; other failures are only
                                // logged.
                                LogUtils.log("ActivityNotFoundException in UrlListFragment.onInitializeFragment()", hashMapOf<String, Any>("exception" to e))
                                val alertBuilder = AlertDialog.Builder(context)
                                alertBuilder.setMessage("Looks like that feature isn't available on this device.")
                                alertBuilder.setCancelable(true)
                                alertBuilder.setPositiveButton("OK") {
                                        dialog,_ -> dialog?.cancel()
                                }
                                alertBuilder.create().show()
                            } catch (e: Exception) {
                                LogUtils.log("Exception in UrlListFragment.onInitializeFragment()", hashMapOf<String, Any>("exception" to e))
                            }
                        }
                    }
                }
                // Set only when a urlList exists.
                binding.urlListView.layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    override fun getViewModelScope(): UrlListFragment = this
    override fun getViewModelClass(): Class<FeatureViewModel> = FeatureViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is ignored; the view shown is binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Branches are tested in order and the first match wins, so a URL containing both "facebook"
     * and "youtube" takes the Facebook branch.
     */
    private fun generateIntentFromUrl(url : String) : Intent? {
        var intent : Intent? = null
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        if(url.startsWith("tel:")){
            intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        }else if(url.startsWith("sms:")){
            var phoneNum = ""

            try{
                // The whole URL is percent-decoded, e.g. "%20" becomes a space; a failure is only
                // logged.
                phoneNum = URLDecoder.decode(url, "UTF-8")
            }catch(e : Exception){
                LogUtils.log("URI caused exception when processing for phone number for SMS", hashMapOf<String, Any>("exception" to e))
            }

            var postMessage = ""
            // Everything after "body=" becomes the message text.
            if(phoneNum.contains("body=")){
                postMessage = phoneNum.substring(url.indexOf("body=")+5)
            }

            // This form carries no recipient, so the bare "smsto:" URI opens a message with only
            // the body filled in.
            if(url.startsWith("sms://&body")){
                intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                intent.putExtra("sms_body", postMessage)
            }else{
                phoneNum = UrlUtils.stripSmsFromUri(phoneNum)
                var parsedPhoneNum = ""
                // Only a value starting with a digit or "(" is kept as a number; anything else
                // leaves the address empty.
                if(phoneNum[0].isDigit() || phoneNum.startsWith("(")){
                    parsedPhoneNum = phoneNum
                }

                // Example: "(555) 123-4567 x8" loses its non-digits to become "55512345678", then
                // is cut to the first 10 digits, "5551234567".
                if(parsedPhoneNum.isNotEmpty() && !TextUtils.isDigitsOnly(parsedPhoneNum)){
                    parsedPhoneNum = parsedPhoneNum.replace("\\D".toRegex(), "")
                    if(parsedPhoneNum.length > 10){
                        parsedPhoneNum = parsedPhoneNum.substring(0,10)
                    }
                }
                // The number goes both into the "address" extra and into the smsto: data URI.
                intent = Intent(Intent.ACTION_SENDTO)
                intent.putExtra("sms_body", postMessage)
                intent.putExtra("address", parsedPhoneNum)
                intent.data = Uri.parse("smsto:$parsedPhoneNum")
            }
        }else if(url.startsWith("market:")){
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }else if(url.startsWith("mailto:")){
            val parsedMail = MailTo.parse(url)
            // ACTION_SEND with type text/plain can be handled by any app that accepts shared text,
            // not only mail apps; recipient and subject are added only when the parsed URL has
            // them.
            intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            parsedMail.to?.let { to ->
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            }
            parsedMail.subject?.let{ subject ->
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
        }else if (url.contains("facebook")) {
            val packageManager : PackageManager = requireContext().packageManager
            try {
                // API 28 and later expose longVersionCode; older releases give the int
                // versionCode, widened to Long.
                val versionCode : Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo("com.facebook.katana", 0).longVersionCode
                } else {
                    packageManager.getPackageInfo("com.facebook.katana", 0).versionCode.toLong()
                }

                if (versionCode >= 3002850) { //newer versions of fb app
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url"))
                } else {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(url)))
                }
            } catch (e : PackageManager.NameNotFoundException) {
                // If the Facebook app is not installed, the same JsonUrlParser URI is used.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(JsonUrlParser.uriFromJsonString(url)))
            }
        } else if (url.contains("youtube")) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            // Every "__token__" placeholder is replaced with appSetupManager.authToken.
            var urlStr : String =
                if (url.contains("__token__")) {
                    url.replace("__token__", appSetupManager.authToken)
                }else {
                    url
                }

            //upgrade http to https
            if (urlStr.contains("http:")) {
                // Every occurrence is replaced, including any inside query parameters.
                urlStr = urlStr.replace("http:","https:")
            }

            if (urlStr.contains("docs.google.com")) { //cut a published google doc url after "/pub"
                if (urlStr.contains("/pub?")) {
                    urlStr = url.substring(0, url.indexOf("/pub?") + 4)
                }
            } else if (url.contains(".pdf")) { //open the pdf through google docs
               urlStr = LinkUtils.embedPdfUrlIntoGoogleDocs(url)
            }

            // The tab is launched here, forced to the Chrome package with FLAG_ACTIVITY_CLEAR_TOP,
            // and intent stays null, so the caller's resolve-and-start step is skipped for these
            // URLs.
            val builder =  CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            customTabsIntent.launchUrl(requireContext(), Uri.parse(urlStr))
        }

        // Null only for the custom-tab branch; every other branch returns its built intent.
        return intent
    }
}
