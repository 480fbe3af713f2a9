/*
 * Registers the device's push token with the platform. updateRegistration gets the token from
 * Firebase and passes it to sendToken. sendToken posts it on an IO coroutine with the app id, the
 * user's device and end-user ids and a status, then records that status once the server accepts
 * it.
 */
package com.renbera.helpers.messaging

import com.renbera.general.BuildConfig
import com.renbera.general.Constants
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the device's push token to the platform, registered or opted out.
 */
class FirebaseMessageService @Inject constructor(
    private val appSetupManager: AppSetupManager,
    private val messageTokenApi: MessagingTokenApi
) {
    /**
     * This changes only after a successful post, so a failed or pending post leaves the earlier
     * status in place.
     */
    var status: String = Constants.STATUS_NOT_SET
        private set

    /**
     * Asks Firebase for the token and sends it with the status that pushEnabled gives.
     */
    fun updateRegistration(pushEnabled: Boolean) {
        // Both a failed task and an exception thrown while reaching Firebase are only logged.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    sendToken(task.result, pushEnabled)
                } else {
                    LogUtils.log("Unable to get the push token: ${task.exception?.message}")
                }
            }
        } catch (e: Exception) {
            LogUtils.log("Unable to get the push token: ${e.message}")
        }
    }

    fun sendToken(token: String, pushEnabled: Boolean) {
        val newStatus = if (pushEnabled) Constants.STATUS_REGISTERED else Constants.STATUS_OPTED_OUT
        // The user is read on the calling thread before the coroutine starts. Missing ids are sent
        // as empty strings, and a missing current app falls back to BuildConfig.APP_ID.
        val user = appSetupManager.currentUser.value
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = messageTokenApi.updateToken(
                    appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString(),
                    user?.deviceId ?: "",
                    user?.endUserId ?: "",
                    token,
                    newStatus
                )
                if (response.isSuccessful) status = newStatus
            } catch (e: Exception) {
                LogUtils.log("Unable to send the push token: ${e.message}")
            }
        }
    }
}
