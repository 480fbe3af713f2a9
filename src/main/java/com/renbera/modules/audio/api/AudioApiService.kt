/*
 * Fetches an audio feed as a Flow: a loading Resource first, then the parsed response, or an error
 * Resource if the request or parsing throws.
 */
package com.renbera.modules.audio.api

import com.renbera.general.api.Resource
import com.renbera.modules.audio.api.model.AudioFeedResponse
import com.renbera.modules.audio.api.retrofit.AudioApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AudioApiService(private val api: AudioApi) : AudioApiServiceInterface {

    override fun pullAudioFeed(url: String): Flow<Resource<AudioFeedResponse>> = flow {
        emit(Resource.loading(null))
        emit(Resource.success(api.pullAudioFeed(url)))
    }.catch {
        emit(Resource.error(it.message ?: "Unable to get audio feed", null))
    }
}
