package com.renbera.modules.tag.api

import com.renbera.modules.tag.api.model.TagListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls use the same path. The GET reads all tags, and the form-encoded POST changes one tag.
 * Both must run in a coroutine.
 */
interface TagApi {

    /**
     * The app's tags, each with whether this user follows it.
     */
    @GET("api/v1/tags/{appId}/{endUserId}")
    suspend fun getTags(
        @Path("appId") appId: String,
        @Path("endUserId") endUserId: String
    ): TagListResponse

    /**
     * Follows (assigned 1) or unfollows (assigned 0) one tag for this user.
     */
    @FormUrlEncoded
    @POST("api/v1/tags/{appId}/{endUserId}")
    suspend fun updateTag(
        @Path("appId") appId: String,
        @Path("endUserId") endUserId: String,
        @Field("tag_id") tagId: String,
        @Field("assigned") assigned: Int
    ): TagListResponse
}
