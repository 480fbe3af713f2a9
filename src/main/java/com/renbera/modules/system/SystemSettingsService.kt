package com.renbera.modules.system

import android.content.Context
import com.renbera.helpers.messaging.FirebaseMessageService
import javax.inject.Inject

/**
 * Turns push notifications on or off for this device at the platform, through the push token
 * registration.
 */
class SystemSettingsService @Inject constructor(
    private val context: Context,
    private val messageService: FirebaseMessageService
) {
    /**
     * Passes the flag unchanged to the message service. Nothing is stored here.
     */
    fun updateMessageService(pushEnabled: Boolean) {
        messageService.updateRegistration(pushEnabled)
    }
}
