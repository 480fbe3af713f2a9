/*
 * Contract for fetching an audio feed from a full URL as Resource states.
 */
package com.renbera.modules.audio.api

import com.renbera.general.api.Resource
import com.renbera.modules.audio.api.model.AudioFeedResponse
import kotlinx.coroutines.flow.Flow

interface AudioApiServiceInterface {
    fun pullAudioFeed(url: String): Flow<Resource<AudioFeedResponse>>
}
