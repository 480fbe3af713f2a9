package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName

/**
 * A student's attendance records for a school year, with the school's codes and the classes the
 * records refer to.
 */
class StudentAttendance(
    @SerializedName("attendance")
    val attendance: List<AttendanceDetail> = ArrayList(),

    @SerializedName("attendanceCodes")
    val attendanceCodes: List<AttendanceCode> = ArrayList(),

    @SerializedName("classes")
    val classes: List<ClassDetail> = ArrayList()
)
