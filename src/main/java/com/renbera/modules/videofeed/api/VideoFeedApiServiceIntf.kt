/*
 * Contract for fetching both video feeds by feature id. Each call returns a Flow of Resource
 * values wrapping the decoded VideoResponse.
 */
package com.renbera.modules.videofeed.api

import com.renbera.general.api.Resource
import com.renbera.modules.videofeed.api.model.VideoResponse
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoResult
import com.renbera.modules.videofeed.api.model.standard.VideoResult
import kotlinx.coroutines.flow.Flow

interface VideoFeedApiServiceIntf {
    fun getVideoFeed(featureId: String): Flow<Resource<VideoResponse<VideoResult>>>

    fun getExpandedVideoFeed(featureId: String): Flow<Resource<VideoResponse<ExpandedVideoResult>>>
}
