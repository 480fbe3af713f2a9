/*
 * Holds the global announcements and the per-school summaries, each as a list.
 */
package com.renbera.modules.factsfamily.api.model.announcements

data class SchoolAnnouncementResponse(
    val globalSummaries: List<SchoolAnnouncement>,
    val schoolSummaries: List<SchoolSummary>
)
