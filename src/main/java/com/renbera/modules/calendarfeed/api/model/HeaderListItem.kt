package com.renbera.modules.calendarfeed.api.model

import com.renbera.general.R
import com.renbera.helpers.ListItem

/**
 * A month heading in the event list.
 */
class HeaderListItem(val title: String) : ListItem {
    /**
     * The layout id doubles as the view type, so each item class needs its own layout.
     */
    override fun getItemType(): Int = R.layout.calendar_event_table_header

    override fun getData(): Any = title
}
