/*
 * Receives Firebase push messages and logs each one with the current user's end user id, or an
 * empty string when no user is set. It then passes the message to MessageHandler, which parses the
 * payload and acts on it.
 */
package com.renbera.helpers.messaging

import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessageReceiver: FirebaseMessagingService() {
    private val TAG = "MessageReceiver"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        LogUtils.logFirebaseRemoteMessage(
            remoteMessage,
            TAG,
            "MessageReceiver -> onMessageReceived",
            AppSetupManager.getCurrentUser()?.endUserId ?: ""
        )

        // A new handler is built for each message, so parsed state never carries over from one
        // message to the next.
        MessageHandler(this)
            .process(remoteMessage)
            .execute()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
