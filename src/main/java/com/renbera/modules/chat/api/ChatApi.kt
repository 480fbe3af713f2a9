package com.renbera.modules.chat.api

import com.renbera.modules.chat.api.model.ChatChannelResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * The payload arrives already encrypted and URL-encoded, so it is sent as it is.
     */
    @GET("api/v1/chat/channels/{appId}")
    suspend fun getChannels(
        @Path("appId") appId: String,
        @Query(value = "payload", encoded = true) payload: String
    ): ChatChannelResponse?
}
