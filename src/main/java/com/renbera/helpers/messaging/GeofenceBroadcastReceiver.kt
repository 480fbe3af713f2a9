package com.renbera.helpers.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Shows a geo-targeted message once its geofence is entered. The message is read from the extras
 * that MessageHandler put in the geofence's own PendingIntent.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra(Notification.NOTIFICATION_ID) ?: return
        val message = intent.getStringExtra(Notification.NOTIFICATION_MESSAGE) ?: return
        val moduleId = intent.getStringExtra(Notification.NOTIFICATION_MODULE_ID)
        if (moduleId != null) {
            Notification(context, message, id, moduleId)
        } else {
            Notification(context, message, id)
        }
    }
}
