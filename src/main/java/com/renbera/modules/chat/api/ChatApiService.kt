/*
 * Fetches the chat channel list for an app and end user, and turns the API response into a
 * Resource result. Both methods build the same JSON payload of app id, device identifier and end
 * user id. They encrypt it with EncryptionUtil, URL-encode it as UTF-8, and pass it with the app
 * id to ChatApi.getChannels. refreshChatChannels suspends and returns one result, while
 * getChatChannels returns a Flow that emits loading first and then the outcome. A "success" status
 * gives success; otherwise the first listed error message is used, or a generic message if there
 * is none.
 */
package com.renbera.modules.chat.api

import com.renbera.general.api.Resource
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.general.log.LogUtils
import com.renbera.modules.chat.api.model.ChatChannelResponse
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ChatApiService @Inject constructor(
    private val chatApi: ChatApi,
    internal val encryptionUtil: EncryptionUtil
) {
    suspend fun refreshChatChannels(appId: String, currentUser: EndUser): Resource<ChatChannelResponse> {

        val payload = JSONObject().apply {
            put("app_id", appId)
            put("identifier", currentUser.deviceId)
            put("end_user_id", currentUser.endUserId)
        }.toString()
        val encryptedPayload = URLEncoder.encode(encryptionUtil.encryptData(payload), "utf-8")
        // Stays null if getChannels throws, and the empty catch then leads to the generic error at
        // the end.
        var result: ChatChannelResponse? = null
        try {
            result = chatApi.getChannels(appId, encryptedPayload)
        } catch (e: Exception) { }
        result?.let {
            if (it.status == "success") {
                return Resource.success(it)
            }
            // An empty or null errors list falls through to the generic message below.
            it.errors?.let { errors ->
                if (errors.size > 0) {
                    return Resource.error(errors[0], null)
                }
            }
        }
        return Resource.error("Error attempting to retrieve chat channels", null)
    }

    suspend fun getChatChannels(appId: String, currentUser: EndUser): Flow<Resource<ChatChannelResponse>> {
        val payload = JSONObject().apply {
            put("app_id", appId)
            put("identifier", currentUser.deviceId)
            put("end_user_id", currentUser.endUserId)
        }.toString()
        // The payload is built and encrypted when getChatChannels is called, before anything
        // collects the returned flow.
        val encryptedPayload = URLEncoder.encode(encryptionUtil.encryptData(payload), "utf-8")
        return flow {
            emit(Resource.loading(null))
            val result = chatApi.getChannels(appId, encryptedPayload)
            // A null response emits nothing more, so collectors see only the loading value.
            result?.let {
                if (it.status == "success") {
                    emit(Resource.success(it))
                } else {
                    it.errors?.let { errors ->
                        if (errors.size > 0) {
                            emit(Resource.error(errors[0], null))
                        } else {
                            emit(Resource.error("Chat channel response is null", null))
                        }
                    } ?: run {
                        LogUtils.log("Errors was null in result.errors in ChatApiService.getChatChannels()")
                        emit(Resource.error("Error attempting to retrieve chat channels", null))
                    }
                }
            }
        }.catch { e ->
            LogUtils.log("Exception in ChatApiService.getChatChannels()", hashMapOf(
                "exception" to e
            ))
            // Exceptions thrown by getChannels inside the flow also end up here, so this error
            // follows the loading value already emitted.
            emit(Resource.error("Error attempting to retrieve chat channels", null))
        }
    }
}
