package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One attendance record of a student: the day, the class and the attendance code given.
 */
class AttendanceDetail {
    @SerializedName("date")
    var date: DateTime? = null

    @SerializedName("classId")
    var classId: String = ""

    /**
     * Stays -1 when the JSON gives no term.
     */
    @SerializedName("schoolTermId")
    var schoolTermId: Int = -1

    @SerializedName("code")
    @JvmField
    var code: String = ""

    @SerializedName("comment")
    @JvmField
    var comment: String = ""

    /**
     * Filled in from the student's classes after loading.
     */
    var className: String = ""

    /**
     * Two-digit month, day and year separated by slashes. Empty when date is null.
     */
    val modifiedShortDate: String
        get() = date?.toString("MM/dd/yy") ?: ""
}
