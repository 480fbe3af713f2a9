/*
 * Holds one school's name, message and announcement list; any of them may be null.
 */
package com.renbera.modules.factsfamily.api.model.announcements

data class SchoolSummary(
    val message: String?,
    val summaries: List<SchoolAnnouncement>?,
    val schoolName: String?
)
