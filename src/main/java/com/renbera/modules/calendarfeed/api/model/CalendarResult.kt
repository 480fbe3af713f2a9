/*
 * Payload of calendar strings and parsed events; either list may be null.
 */
package com.renbera.modules.calendarfeed.api.model

data class CalendarResult(
        val calendars: List<String>?,
        val items: List<CalendarEvent>?
)
