/*
 * Pairs a calendar event with a view type so lists can show it as a ListItem.
 */
package com.renbera.modules.calendarfeed.api.model

import com.renbera.helpers.ListItem

data class CalendarEventListItem(
        private val itemType: Int,
        private val data: CalendarEvent
) : ListItem {
    override fun getItemType(): Int = itemType

    override fun getData(): CalendarEvent = data
}
