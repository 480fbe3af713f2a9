/*
 * Retrofit endpoints for the standard and expanded video feeds of one feature. Both are suspend
 * calls that put the feature id into the path and decode into VideoResponse.
 */
package com.renbera.modules.videofeed.api

import com.renbera.modules.videofeed.api.model.VideoResponse
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoResult
import com.renbera.modules.videofeed.api.model.standard.VideoResult
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoFeedApi {

    @GET("api/v4/video/{featureId}")
    suspend fun getVideoFeed(@Path("featureId") featureId: String): VideoResponse<VideoResult>

    @GET("api/v4/expanded-video/{featureId}")
    suspend fun getExpandedVideoFeed(@Path("featureId") featureId: String): VideoResponse<ExpandedVideoResult>
}
