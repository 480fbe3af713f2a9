/*
 * Gson model of one inbox message, with its fields filled from the snake_case keys. unreadMessage
 * is @Transient, so Gson skips it and it stays false after parsing.
 */
package com.renbera.modules.notifications.api.model

import com.google.gson.annotations.SerializedName

/**
 * A message of the inbox.
 */
class Notification {
    @SerializedName("notification_id")
    var notificationId: String = ""

    @SerializedName("message")
    var message: String? = null

    /**
     * "yyyy-MM-dd'T'HH:mm:ssZ" or "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("scheduled_date")
    var scheduledDate: String? = null

    @SerializedName("module_id")
    var moduleId: String? = null

    @Transient
    var unreadMessage: Boolean = false
}
