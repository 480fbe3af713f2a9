package com.renbera.modules.calendarfeed.api.model

import com.renbera.helpers.ListItem

/**
 * Wraps one event with its itemType, as required by ListItem.
 */
data class CalendarEventListItem(
        override val itemType: Int,
        override val data: CalendarEvent
) : ListItem
