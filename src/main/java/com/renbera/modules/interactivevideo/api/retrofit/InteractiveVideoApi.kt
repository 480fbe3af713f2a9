/*
 * Retrofit endpoint that fetches an interactive video by appending the feature id to a fixed path.
 */
package com.renbera.modules.interactivevideo.api.retrofit

import com.renbera.general.Constants
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import retrofit2.http.GET
import retrofit2.http.Path

interface InteractiveVideoApi {

    @GET(Constants.REST_INTERACTIVE_VIDEO_PATH + "{featureId}")
    suspend fun getInteractiveVideo(@Path("featureId") featureId: String): InteractiveVideo
}
