/*
 * Gson wrapper of the message list; notifications stays null when the key is absent.
 */
package com.renbera.modules.notifications.api.model

import com.google.gson.annotations.SerializedName

class NotificationsObject {
    @SerializedName("notifications")
    var notifications: MutableList<Notification>? = null
}
