/*
 * Retrofit calls for the check-in feature: the campuses of an app id, the feature's configuration
 * read from a full URL, and a multipart form posting the visitor's details with an optional photo.
 * All are suspend functions; only postUserData returns the raw Response, so its caller reads the
 * HTTP status instead of getting an exception on a non-2xx reply.
 */
package com.renbera.modules.checkin.api

import com.renbera.modules.checkin.model.CampusResponse
import com.renbera.modules.checkin.model.CheckinConfigResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface CheckinApi {

    /**
     * appId fills the {appId} path segment, URL-encoded by Retrofit.
     */
    @GET("api/v1/checkin/campuses/{appId}")
    suspend fun getCampuses(@Path("appId") appId: String): CampusResponse

    /**
     * The check-in feature's own configuration, at the feature's url.
     */
    @GET
    suspend fun getConfig(@Url url: String): CheckinConfigResponse

    /**
     * Parts that are null are left out of the form.
     */
    @Multipart
    @POST("api/v1/checkin/{appId}")
    suspend fun postUserData(
        @Path("appId") appId: String,
        @Part("first_name") firstName: String?,
        @Part("last_name") lastName: String?,
        @Part("phone") phoneNumber: String?,
        @Part("email") emailAddress: String?,
        @Part("adult_count") adultCount: String?,
        @Part("child_count") childCount: String?,
        @Part("event_name") eventName: String?,
        @Part("comments") comments: String?,
        @Part("campus_id") campusId: String?,
        @Part("latitude") latitude: String?,
        @Part("longitude") longitude: String?,
        @Part photo: MultipartBody.Part?,
        @Part("identifier") deviceIdentifier: String?
    ): Response<String>
}
