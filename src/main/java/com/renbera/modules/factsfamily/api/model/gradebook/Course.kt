package com.renbera.modules.factsfamily.api.model.gradebook

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A class of a student's term in the gradebook, with its current grade.
 */
@Parcelize
data class Course(
    @SerializedName("courseId")
    var courseId: Int? = null,

    @SerializedName("courseName")
    var courseName: String? = null,

    @SerializedName("teacherName")
    var teacherName: String? = null,

    @SerializedName("grade")
    var grade: String? = null,

    @SerializedName("academicYear")
    var academicYear: String? = null
) : Parcelable
