/*
 * Turns two video feed requests into flows of Resource states. Each flow emits loading with no
 * data, then success with the API result. If the request throws, the exception is logged and an
 * error with no data is emitted instead. Both methods follow the same path and differ only in the
 * endpoint they call and the result type they return.
 */
package com.renbera.modules.videofeed.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.videofeed.api.model.VideoResponse
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoResult
import com.renbera.modules.videofeed.api.model.standard.VideoResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class VideoFeedApiService @Inject constructor(
    private val videoFeedApi: VideoFeedApi
) : VideoFeedApiServiceIntf {
    override fun getVideoFeed(
        featureId: String
    ): Flow<Resource<VideoResponse<VideoResult>>> {
        // The request runs only when the flow is collected, and runs again on every new
        // collection, not once when this method is called.
        return flow<Resource<VideoResponse<VideoResult>>> {
            // Loading is emitted before the request starts. A failed request therefore reaches
            // collectors as loading followed by error.
            emit(Resource.loading(null))
            val result = videoFeedApi.getVideoFeed(featureId)
            emit(Resource.success(result))
        }.catch { e ->
            if (e is HttpException) {
                // The HttpException branch and the other branch differ only in the log label. Both
                // emit the same error.
                LogUtils.log(
                    "HttpException in VideoFeedApiService.getVideoFeed()",
                    hashMapOf("exception" to e)
                )
                emit(
                    Resource.error(
                        data = null,
                        message = e.message ?: "Unable to get video feed!"
                    )
                )
            } else {
                LogUtils.log(
                    "Exception in VideoFeedApiService.getVideoFeed()",
                    hashMapOf("exception" to e)
                )
                emit(
                    Resource.error(
                        data = null,
                        message = e.message ?: "Unable to get video feed!"
                    )
                )
            }
        }
    }

    override fun getExpandedVideoFeed(featureId: String): Flow<Resource<VideoResponse<ExpandedVideoResult>>> {
        return flow<Resource<VideoResponse<ExpandedVideoResult>>> {
            // Follows the same loading, then success or error, sequence as getVideoFeed, including
            // the same fallback error text.
            emit(Resource.loading(null))
            val result = videoFeedApi.getExpandedVideoFeed(featureId)
            emit(Resource.success(result))
        }.catch { e ->
            if (e is HttpException) {
                LogUtils.log(
                    "HttpException in VideoFeedApiService.getExpandedVideoFeed()",
                    hashMapOf("exception" to e)
                )
                emit(
                    Resource.error(
                        data = null,
                        message = e.message ?: "Unable to get video feed!"
                    )
                )
            } else {
                LogUtils.log(
                    "Exception in VideoFeedApiService.getExpandedVideoFeed()",
                    hashMapOf("exception" to e)
                )
                emit(
                    Resource.error(
                        data = null,
                        message = e.message ?: "Unable to get video feed!"
                    )
                )
            }
        }
    }
}
