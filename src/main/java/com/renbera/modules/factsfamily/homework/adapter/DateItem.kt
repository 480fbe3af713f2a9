package com.renbera.modules.factsfamily.homework.adapter

import com.renbera.helpers.ListItem
import org.joda.time.DateTime

/**
 * Header row of one day when the homework is sorted by date.
 */
class DateItem(val date: DateTime) : ListItem {
    /**
     * The day name follows the default locale.
     */
    fun dayOfWeek(): String = date.toString("EEEE")

    /**
     * Month comes first, then day, then the four-digit year.
     */
    fun formattedDate(): String = date.toString("MM/dd/yyyy")

    /**
     * Uses the enum's ordinal, so reordering HomeworkItemType changes this row's view type.
     */
    override fun getItemType(): Int = HomeworkItemType.Header.ordinal

    override fun getData(): Any = date
}
