package com.renbera.modules.factsfamily.lessonplan.adapter

import com.renbera.helpers.ListItem
import org.joda.time.DateTime

/**
 * Header row of one day when the lesson plans are sorted by date.
 */
class DateItem(val date: DateTime) : ListItem {
    /**
     * Full weekday name in the default locale, such as "Monday".
     */
    fun dayOfWeek(): String = date.toString("EEEE")

    /**
     * Month and day are zero-padded here, unlike the M/d/yyyy range labels.
     */
    fun formattedDate(): String = date.toString("MM/dd/yyyy")

    override fun getItemType(): Int = LessonPlanItemType.Header.ordinal

    override fun getData(): Any = date
}
