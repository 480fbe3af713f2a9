package com.renbera.general

import android.content.SharedPreferences
import android.util.Log

import com.renbera.general.log.LogUtils

import java.net.URLEncoder

import kotlin.jvm.JvmStatic

import net.openid.appauth.CodeVerifierUtil

import org.apache.commons.lang3.StringUtils

/**
 * Static class to store some communal functions for reference in other files.
 */

class LinkUtils {
    companion object {
        @JvmStatic
        fun embedPdfUrlIntoGoogleDocs(pdf_url: String): String {
            // The URL is trimmed and encoded, so any "&" in it stays part of the single url
            // parameter.
            return "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(pdf_url.trim(), "UTF-8")
        }

        @JvmStatic
        fun urlWithCodeParameters(
            featureURL: String?,
            pwCode: String,
            sharedPreferences: SharedPreferences?,
            generateNewCodeVerifier: Boolean = false
        ): String {
            val codeVerifier =
                // Add the issuer parameter to a freshly generated code verifier
                if (generateNewCodeVerifier) CodeVerifierUtil.generateRandomCodeVerifier() + "&iss=" + Constants.FACTS_AUTH_BASEURL
                else sharedPreferences?.getString(
                    Constants.CODE_VERIFIER,
                    CodeVerifierUtil.generateRandomCodeVerifier()
                )

            val url: String
            if (featureURL != null) {
                val endpoint = StringBuilder(featureURL)
                // Both values must be present. Otherwise the URL is returned unchanged and only
                // whether each value was present is logged, never the values themselves.
                if (StringUtils.isNotEmpty(pwCode) && StringUtils.isNotEmpty(codeVerifier)) {
                    // Any "?" already in the URL, even inside a fragment, makes the parameters
                    // start with "&".
                    if (featureURL.contains("?")) {
                        // Statement we will use for beginning all future query components in the URL.
                        endpoint.append("&")
                    } else {
                        // We have no attached params, appending a ? for our parameters.
                        endpoint.append("?")
                    }

                    // Appending the parent web code parameters.
                    endpoint.append("code=")
                        .append(pwCode)
                        .append("&code_verifier=")
                        .append(codeVerifier)
                } else {
                    // Handle the fact we have a null value here.
                    val params: MutableMap<String, Any> = HashMap()
                    params["parent_web_code"] = StringUtils.isNotEmpty(pwCode)
                    params["code_verifier"] = StringUtils.isNotEmpty(codeVerifier)

                    LogUtils.log(
                        "Parent web code or code verifier was null in LinkUtils.urlWithCodeParameters",
                        params
                    )
                }

                url = endpoint.toString()
                Log.d("LinkUtils", "URL $featureURL")
            } else {
                LogUtils.log("FeatureURL was null in LinkUtils.urlWithCodeParameters")
                // A null feature URL gives an empty string rather than null, so callers must check
                // for empty.
                url = ""
            }

            return url
        }
    }
}
