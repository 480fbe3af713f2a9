package com.renbera.modules.factsfamily.lessonplan.adapter

import com.renbera.helpers.ListItem

/**
 * Header row of one subject when the lesson plans are sorted by subject.
 */
class SubjectItem(val subject: String) : ListItem {
    /**
     * Every subject reports the same Header view type, whatever its name.
     */
    override fun getItemType(): Int = LessonPlanItemType.Header.ordinal

    override fun getData(): Any = subject
}
