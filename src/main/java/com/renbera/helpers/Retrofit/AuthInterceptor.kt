package com.renbera.helpers.Retrofit

import android.content.SharedPreferences
import com.renbera.general.Constants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs school requests with the stored sign-in access token, unless a request names its own
 * Authorization header.
 */
class AuthInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = sharedPreferences.getString(Constants.ACCESS_TOKEN, null)
        // A request's own Authorization header wins; with no stored token, or an empty one, the
        // request is unchanged.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
