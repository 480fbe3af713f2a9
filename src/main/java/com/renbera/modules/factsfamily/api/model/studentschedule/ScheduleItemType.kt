package com.renbera.modules.factsfamily.api.model.studentschedule

/**
 * The row kinds of a schedule day; the ordinal is the list's view type.
 */
enum class ScheduleItemType {
    /**
     * Reordering these values changes the view types that rows are bound with.
     */
    EnrolledClass,
    SchedulePeriod,
    EmptyPeriod
}
