package com.renbera.modules.factsfamily.attendance.helpers

/**
 * Which of the attendance screen's content states is shown.
 */
enum class AttendanceDisplayState {
    SHOW_ATTENDANCE,
    NO_ATTENDANCE_FOR_STUDENT,
    GENERAL_ERROR,
    /**
     * PAYMENT_OVERDUE and ATTENDANCE_DISABLED_BY_SCHOOL are kept apart from GENERAL_ERROR.
     */
    PAYMENT_OVERDUE,
    ATTENDANCE_DISABLED_BY_SCHOOL
}
