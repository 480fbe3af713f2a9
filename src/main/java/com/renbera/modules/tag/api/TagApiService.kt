/*
 * Wraps TagApi's calls for listing tags and for toggling a single tag as flows of Resource. Each
 * failure is logged before it is turned into an error.
 */
package com.renbera.modules.tag.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.tag.api.model.Tag
import com.renbera.modules.tag.api.model.TagListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Each call is a cold flow that emits loading, then one success or error.
 */
class TagApiService @Inject constructor(private val tagApi: TagApi) {

    fun getTags(appId: String, endUserId: String): Flow<Resource<TagListResponse>> = flow {
        emit(Resource.loading(null))
        emit(Resource.success(tagApi.getTags(appId, endUserId)))
    }.catch { e ->
        LogUtils.log("Exception: couldn't get tags", mutableMapOf<String, Any>("end_user_id" to endUserId))
        // An HTTP failure reports only its status code as text; for example, a 404 response gives
        // "404". Any other exception gives its message, or "null" when it has none.
        emit(Resource.error(if (e is HttpException) e.code().toString() else e.message.toString(), null))
    }

    /**
     * Asks for the opposite of the tag's current assignment; the tag itself is left unchanged.
     */
    fun updateTag(appId: String, tag: Tag, endUserId: String): Flow<Resource<*>> = flow {
        emit(Resource.loading(null))
        // An isAssigned of 1 sends 0, while 0, null or any other value sends 1. A missing tagId is
        // sent as an empty string.
        val response = tagApi.updateTag(appId, endUserId, tag.tagId ?: "", if (tag.isAssigned == 1) 0 else 1)
        // A reply that arrives without the status "success" becomes an error carrying the status
        // text, which is "null" when the status is absent.
        if (response.status == "success") {
            emit(Resource.success(response))
        } else {
            emit(Resource.error(response.status.toString(), null))
        }
    }.catch { e ->
        LogUtils.log("Exception: couldn't update tag", mutableMapOf<String, Any>("tag_id" to (tag.tagId ?: "")))
        emit(Resource.error(if (e is HttpException) e.code().toString() else e.message.toString(), null))
    }
}
