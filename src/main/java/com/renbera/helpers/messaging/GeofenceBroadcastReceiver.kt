package com.renbera.helpers.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Shows a geo-targeted message once its geofence is entered. The message is read from the
 * "default" preferences, where MessageHandler saved it before registering the geofence.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        // Without a saved id or message nothing is shown.
        val id = prefs.getString(Notification.NOTIFICATION_ID, null) ?: return
        val message = prefs.getString(Notification.NOTIFICATION_MESSAGE, null) ?: return
        // The module id is optional; it picks the constructor that takes it. The Notification
        // object itself is not kept.
        val moduleId = prefs.getString(Notification.NOTIFICATION_MODULE_ID, null)
        if (moduleId != null) {
            Notification(context, message, id, moduleId)
        } else {
            Notification(context, message, id)
        }
    }
}
