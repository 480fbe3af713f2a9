package com.renbera.modules.factsfamily.homework.adapter

import com.renbera.helpers.ListItem

/**
 * Header row of one subject when the homework is sorted by subject.
 */
class SubjectItem(val subject: String) : ListItem {
    /**
     * Every subject reports the same Header view type, whatever its name.
     */
    override fun getItemType(): Int = HomeworkItemType.Header.ordinal

    override fun getData(): Any = subject
}
