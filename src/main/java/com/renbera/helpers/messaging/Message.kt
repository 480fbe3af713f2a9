/*
 * Holds one push message. parse fills each field from the data map by key, so a missing or
 * unreadable number becomes null and a missing flag becomes false.
 */
package com.renbera.helpers.messaging

import org.joda.time.DateTime

/**
 * A push message from the platform, read from the FCM data payload.
 */
class Message {
    var id: String? = null
    var message: String? = null
    var moduleId: String? = null
    var unreadChatMessages: Int? = null
    var isGeoTargeted: Boolean = false
    var isIgnoredIfActive: Boolean = false
    var lat: Double? = null
    var lng: Double? = null
    var radius: Number? = null
    var start: DateTime? = null
    /**
     * This defaults to one day after the object is created; parse replaces it only when the data
     * has an end.
     */
    var end: DateTime = DateTime.now().plusDays(1)

    fun parse(data: Map<String, String>) {
        id = data["id"]
        message = data["message"]
        moduleId = data["module_id"]
        unreadChatMessages = data["unread"]?.toIntOrNull()
        // toBoolean is true only for "true", ignoring case, so a value of "1" gives false.
        isGeoTargeted = data["geo_targeted"].toBoolean()
        isIgnoredIfActive = data["ignored_if_active"].toBoolean()
        lat = data["lat"]?.toDoubleOrNull()
        lng = data["lng"]?.toDoubleOrNull()
        radius = data["radius"]?.toDoubleOrNull()
        start = data["start"]?.let { DateTime.parse(it) }
        data["end"]?.let { end = DateTime.parse(it) }
    }
}
