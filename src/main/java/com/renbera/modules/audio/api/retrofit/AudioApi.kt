/*
 * Retrofit call that requests the exact URL it is given and decodes an AudioFeedResponse.
 */
package com.renbera.modules.audio.api.retrofit

import com.renbera.modules.audio.api.model.AudioFeedResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface AudioApi {

    @GET
    suspend fun pullAudioFeed(@Url url: String): AudioFeedResponse
}
