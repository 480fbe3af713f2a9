/*
 * Declares the Retrofit endpoints behind app launch and later calls: setup data, app lookup,
 * notifications, location, activity logging, tokens and the app list. Retrofit generates the
 * implementation, and every method is a suspend function that must be called from a coroutine.
 */
package com.renbera.general.appsetup.api

import com.renbera.general.AppSearchResponse
import com.renbera.general.AuthTokenResponse
import com.renbera.general.api.Resource
import com.renbera.general.api.model.AppObject
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.helpers.location.model.UserLocationResponse
import com.renbera.modules.notifications.api.model.NotificationsObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface LaunchApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The other relative paths here keep that base path.
     */
    @GET("/api/system/app/setup")
    suspend fun getAppSetup(
        @HeaderMap headers: Map<String, String>,
    ): AppSetup

    /**
     * All four query values are sent as plain strings, so the caller does any formatting, such as
     * for the offset.
     */
    @GET("api/v1/system/graph")
    suspend fun getLinkedApp(

        @Query("ip") ipAddress: String,
        @Query("os") operatingSystem: String,
        @Query("osv") buildVersion: String,
        @Query("offset") mGMTOffset: String,

        ): AppObject

    /**
     * This overload adds userId as a second path segment. Retrofit URL-encodes both path values.
     */
    @GET("api/push/retrieve/{appId}/{userId}")
    suspend fun getNotifications(
        @Path("appId") appId: String,
        @Path("userId") userId: String,
        @Header("X-A3-Web-Product-Token") authToken: String,
    ): NotificationsObject

    @GET("api/push/retrieve/{appId}")
    suspend fun getNotifications(
        @Path("appId") appId: String,
        @Header("X-A3-Web-Product-Token") authToken: String,
    ): NotificationsObject

    @GET
    suspend fun getUserLocation(
        @Url url: String
    ): UserLocationResponse


    /**
     * Returning Response means a non-2xx status does not throw, and the caller must check it.
     */
    @POST("api/system/activity")
    suspend fun logActivity(
        @Header("Content-Type") contentTypeHeader: String,
        @Body logParams: String
    ): Response<String>

    /**
     * Sent as a multipart request with a single part named encrypted_payload.
     */
    @Multipart
    @POST("api/v1/auth/token")
    suspend fun getAuthToken(@Part("encrypted_payload") requestBody: String): AuthTokenResponse


    @POST("api/v1/system/setup")
    suspend fun getAppList(@Body encryptedBody: String): Resource<AppSearchResponse>
}
