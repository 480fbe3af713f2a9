package com.renbera.modules.factsfamily.api.model.studentschedule

import com.google.gson.annotations.SerializedName

/**
 * A student's schedules for a term and the courses they are enrolled in.
 */
class StudentScheduleResponse(
    @SerializedName("schedules")
    val schedules: List<StudentSchedule>? = null,

    @SerializedName("enrolledCourses")
    val enrolledCourses: List<EnrolledCourse> = ArrayList()
)
