/*
 * An OkHttp interceptor that times each call and builds a JSON summary of the request and
 * response, the request's X-A3 headers and the decoded accessToken claims. It forwards that
 * summary through LogUtils' DatadogLogger. Feature flags gate what is sent: failures are logged
 * only when dataDog2 is true, and successes only when successfulCallLogs is also true. A 404 on
 * api/user/identifier is reduced to the plain message "No Profile". Separately from the flags, a
 * slow call produces an extra record. The response from chain.proceed is returned as is, and its
 * body is not read here.
 */
package com.renbera.general.log.datadog

import android.content.SharedPreferences
import com.renbera.general.log.LogUtils
import com.renbera.helpers.featureflags.FeatureFlagManager
import com.auth0.android.jwt.JWT
import kotlin.time.TimeSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * sharedPrefs is where the accessToken for the sis section is read from.
 */
class DatadogLoggingInterceptor(private val sharedPrefs: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Timing wraps chain.proceed, so it covers the rest of the chain and the network exchange
        // up to the response headers. It does not cover the caller's later body read.
        val startTime = TimeSource.Monotonic.markNow()
        val request = chain.request()
        val response = chain.proceed(request)
        val endTime = startTime.elapsedNow()

        val jsonObject = JSONObject()
        if (response.isSuccessful) {
            jsonObject.put("status", "success")
        } else {
            jsonObject.put("status", "failure")
        }

        // code and status_code hold the same value.
        jsonObject.put("code", response.code)
        jsonObject.put("request", response.request.url)

        val headersJSON = JSONObject()
        for (index in 0 until request.headers.size) {
            headersJSON.put(request.headers.name(index), request.headers.value(index));
        }
        jsonObject.put("headers", headersJSON)
        jsonObject.put("url", request.url.toString())
        jsonObject.put("status_code", response.code)
        jsonObject.put("headers", getHeadersJSON(request));
        if(getSISJSON() !== null){
            jsonObject.put("sis", getSISJSON());
        }
        val jsonObjectString = jsonObject.toString()

        // The flags are cast with as?, so a missing or non-Boolean value reads as null and counts
        // as off.
        val dataDog2 = FeatureFlagManager.getFeatureFlagValue("dataDog2") as? Boolean
        val successfulCallLogs = FeatureFlagManager.getFeatureFlagValue("successfulCallLogs") as? Boolean

        if(dataDog2 == true) {
            if (response.isSuccessful == true) {
                if (successfulCallLogs == true) {
                    LogUtils.getDatadogLogger()?.log(jsonObjectString)
                }
            } else {
                // Only this exact combination of a 404 and a URL containing api/user/identifier is
                // shortened. Any other failure sends the full JSON.
                if (response.code == 404 && response.request.url.toString().contains("api/user/identifier")) {
                    LogUtils.getDatadogLogger()?.log("No Profile")
                } else {
                    LogUtils.getDatadogLogger()?.log(jsonObjectString)
                }
            }
        }
        // inWholeSeconds truncates, so a 5.9 s call does not trigger this and a 6.0 s call does.
        // The message is added to the same object, and this record is sent even when dataDog2 is
        // off.
        if(endTime.inWholeSeconds > 5) {
            jsonObject.put("message", "slow network response: " + endTime.inWholeSeconds + " seconds")
            val jsonObjectString = jsonObject.toString()

            LogUtils.getDatadogLogger()?.log(jsonObjectString)
        }

        return response
    }

    /**
     * Copies the X-A3 headers as they were sent. Absent headers give null and are left out. Two
     * exceptions: X-A3-Platform defaults to "android", and X-A3-Version falls back to the
     * a3-platform-version header.
     */
    private fun getHeadersJSON(request: Request): JSONObject {
        val jsonObject = JSONObject()

        jsonObject.put("X-A3-BundleIdentifier", request.header("X-A3-BundleIdentifier"))
        jsonObject.put("X-A3-ClientId", request.header("X-A3-ClientId"))
        jsonObject.put("X-A3-DeviceScale", request.header("X-A3-DeviceScale"))
        jsonObject.put("X-A3-DeviceType", request.header("X-A3-DeviceType"))
        jsonObject.put("X-A3-EndUserId", request.header("X-A3-EndUserId"))
        jsonObject.put("X-A3-Identifier", request.header("X-A3-Identifier"))
        jsonObject.put("X-A3-Platform", request.header("X-A3-Platform") ?: "android")
        jsonObject.put("X-A3-ScreenHeight", request.header("X-A3-ScreenHeight"))
        jsonObject.put("X-A3-ScreenWidth", request.header("X-A3-ScreenWidth"))
        jsonObject.put("X-A3-UserSession", request.header("X-A3-UserSession"))
        jsonObject.put("X-A3-Version", request.header("X-A3-Version") ?: request.header("a3-platform-version"))

        return jsonObject
    }

    /**
     * Reads the same claim set as DatadogLogger.getSisJSON, but from the injected preferences. It
     * returns null when no token is stored. A token that cannot be decoded throws out of
     * intercept.
     */
    private fun getSISJSON(): JSONObject?{
        val idToken = sharedPrefs.getString("accessToken", null)
        val jsonObject = JSONObject()
        if(idToken == null || idToken?.isBlank() == true ) {
            return null;
        }

        val jwt = JWT(idToken)

        jsonObject.put("auth_time", jwt.getClaim("auth_time").asString())
        jsonObject.put("district_code", jwt.getClaim("districtCode").asString())
        jsonObject.put("family_list", jwt.getClaim("familyList").asString())
        jsonObject.put("first_name", jwt.getClaim("firstName").asString())
        jsonObject.put("last_name", jwt.getClaim("lastName").asString())
        jsonObject.put("person_id", jwt.getClaim("personId").asString())
        jsonObject.put("role", jwt.getClaim("role").asString())
        jsonObject.put("roles", jwt.getClaim("roles").asString())
        jsonObject.put("school_code", jwt.getClaim("schoolCode").asString())
        jsonObject.put("school_name", jwt.getClaim("schoolName").asString())
        jsonObject.put("user_name", jwt.getClaim("userName").asString())
        val familyName = sharedPrefs.getString("selected-family-name", null) ?: "NO SELECTED FAMILY NAME"
        jsonObject.put("selected_family_name", familyName)

        return jsonObject
    }
}
