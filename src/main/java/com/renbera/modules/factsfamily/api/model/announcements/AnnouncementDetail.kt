package com.renbera.modules.factsfamily.api.model.announcements

/**
 * The body of an announcement, as plain text and as HTML.
 */
class AnnouncementDetail(
    val text: String?,
    val html: String?
)
