package com.renbera.helpers.messaging

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Empty strings are sent as empty form fields, not left out; a non-2xx reply does not throw.
 */
interface MessagingTokenApi {
    /**
     * Registers the device's push token for the app, or opts it out, by status.
     */
    @FormUrlEncoded
    @POST("api/push/token")
    suspend fun updateToken(
        @Field("app_id") appId: String,
        @Field("identifier") identifier: String,
        @Field("end_user_id") endUserId: String,
        @Field("token") token: String,
        @Field("status") status: String
    ): Response<String>
}
