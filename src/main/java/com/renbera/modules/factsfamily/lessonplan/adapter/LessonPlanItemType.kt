package com.renbera.modules.factsfamily.lessonplan.adapter

/**
 * Row types of the lesson plans list; the ordinal is the RecyclerView view type.
 */
enum class LessonPlanItemType {
    /**
     * Reordering these entries changes the view type number each row reports.
     */
    LessonPlan,
    Header
}
