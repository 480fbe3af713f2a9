package com.renbera.modules.factsfamily.api.model.announcements

/**
 * An announcement of one of a student's classes.
 */
class ClassAnnouncement : Announcement() {
    /**
     * Both fields stay at their defaults, null and 0, until set.
     */
    var className: String? = null
    var studentId: Int = 0
}
