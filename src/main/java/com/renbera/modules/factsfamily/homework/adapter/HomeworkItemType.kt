package com.renbera.modules.factsfamily.homework.adapter

/**
 * Row types of the homework list; the ordinal is the RecyclerView view type.
 */
enum class HomeworkItemType {
    /**
     * Reordering these entries changes the view type number each row reports.
     */
    Homework,
    Note,
    Header
}
