package com.renbera.modules.factsfamily.api.model.announcements

/**
 * A district-wide or school announcement; schoolName is the school it was posted for.
 */
class SchoolAnnouncement : Announcement() {
    /**
     * Null until set, or when no school name is given.
     */
    var schoolName: String? = null
}
