/*
 * Top-level API reply: a status string plus an optional calendar result.
 */
package com.renbera.modules.calendarfeed.api.model

data class CalendarResponse(
        val status: String?,
        val result: CalendarResult?
)
