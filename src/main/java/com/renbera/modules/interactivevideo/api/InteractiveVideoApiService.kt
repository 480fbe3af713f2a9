/*
 * Wraps the interactive video request in a Flow of Resource states for the UI.
 */
package com.renbera.modules.interactivevideo.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InteractiveVideoApiService @Inject constructor(
    private val interactiveVideoApi: InteractiveVideoApi
) {

    /**
     * Emits loading, then the video or an error.
     */
    fun getInteractiveVideo(featureId: String): Flow<Resource<InteractiveVideo>> = flow {
        emit(Resource.loading(null))
        // If the suspend call throws, the flow stops here and the catch below turns the exception
        // into an error state.
        emit(Resource.success(interactiveVideoApi.getInteractiveVideo(featureId)))
    }.catch { e ->
        LogUtils.log("Exception in InteractiveVideoApiService.getInteractiveVideo()", hashMapOf("exception" to e))
        // A fixed message is used when the exception has none.
        emit(Resource.error(e.message ?: "Unable to get interactive video", null))
    }
}
