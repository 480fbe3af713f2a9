package com.renbera.modules.ccb.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The church's group service, at the endpoint of the feature's setup; it answers in XML.
 */
interface CCBApi {

    @GET
    suspend fun getService(
        @Url endpoint: String,
        @Header("Authorization") authorization: String,
        @QueryMap parameters: Map<String, String>
    ): String
}
