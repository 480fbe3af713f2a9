package com.renbera.modules.calendarfeed.api.model

import com.renbera.general.R
import com.renbera.helpers.ListItem

/**
 * The last row of the event list, which loads the next month.
 */
class LoadMoreItem : ListItem {
    override fun getItemType(): Int = R.layout.calendar_event_item_load_more

    /**
     * No data: the row only triggers loading the next month.
     */
    override fun getData(): Any? = null
}
