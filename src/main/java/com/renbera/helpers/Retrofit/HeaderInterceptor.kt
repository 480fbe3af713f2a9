package com.renbera.helpers.Retrofit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers given to addHeader to every request that does not set them itself.
 */
class HeaderInterceptor : Interceptor {
    private val headers = linkedMapOf<String, String>()

    fun addHeader(name: String, value: String) {
        // A repeated name replaces the earlier value; headers keep the order they were first added
        // in.
        headers[name] = value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Headers already on the request are kept, not overwritten.
        headers.forEach { (name, value) -> if (request.header(name) == null) builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
