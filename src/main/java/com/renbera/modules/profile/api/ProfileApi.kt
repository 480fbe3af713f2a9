/*
 * Retrofit description of the profile endpoints. It covers reading a device's end user, creating
 * and updating one with form parts and an optional image, resending verification, deleting,
 * checking active payments and resetting the passcode. Every call is a suspend function. Callers
 * run it from a coroutine and receive the parsed body, or an exception for a non-success HTTP
 * status.
 */
package com.renbera.modules.profile.api

import com.renbera.general.api.model.EndUser
import com.renbera.modules.profile.api.model.ProfileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface ProfileApi {

    /**
     * The profile registered for this device; a 404 means the device has none.
     */
    @GET("api/v1/enduser/{appId}/{deviceId}")
    suspend fun getEndUserAsync(
        @Path("deviceId") deviceId: String,
        @Path("appId") appId: String,
        @Header("X-A3-ApiKey") apiKey: String?
    ): EndUser

    /**
     * Profile fields are sent as named text parts from map. A null image part is left out of the
     * request.
     */
    @Multipart
    @POST("api/v1/enduser/{appId}")
    suspend fun createEndUser(
        @Path("appId") appId: String,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): ProfileResponse

    /**
     * Uses the same part layout as createEndUser, addressed to an existing user by endUserId in
     * the path.
     */
    @Multipart
    @POST("api/v1/enduser/{appId}/{endUserId}")
    suspend fun updateEndUser(
        @Path("appId") appId: String,
        @Path("endUserId") endUserId: String?,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?
    ): ProfileResponse

    /**
     * Sends the phone verification text again.
     */
    @Multipart
    @POST("api/v1/enduser/{appId}/{deviceId}/verify")
    suspend fun verifyEndUser(
        @Path("appId") appId: String,
        @Path("deviceId") deviceId: String,
        @Part("encrypted_payload") encryptedPayload: String
    ): ProfileResponse

    /**
     * The device identifier goes in the "identifier" form part rather than the path, next to the
     * encrypted payload.
     */
    @Multipart
    @POST("api/v1/enduser/{appId}/delete")
    suspend fun deleteEndUser(
        @Path("appId") appId: String,
        @Part("identifier") deviceId: String?,
        @Part("encrypted_payload") encryptedPayload: String
    ): ProfileResponse

    /**
     * Whether the user has payments still running, which must end before the profile is deleted.
     */
    @GET("api/v1/enduser/{appId}/{endUserId}/payments/active")
    suspend fun getActivePayment(
        @Path("appId") appId: String,
        @Path("endUserId") endUserId: String,
        @Header("X-A3-Web-Product-Token") authToken: String?
    ): ProfileResponse

    /**
     * Has no body or header. The user is picked out by the two path values alone.
     */
    @POST("api/v1/enduser/{appId}/{endUserId}/passcode/reset")
    suspend fun resetPasscode(
        @Path("appId") appId: String,
        @Path("endUserId") endUserId: String
    ): ProfileResponse
}
