/*
 * Models a school as the server sends it, with its terms and students. It crosses Android process
 * boundaries by writing itself as one JSON string and rebuilding from that string with Gson, so
 * nested terms and students travel inside the same string under their serialized names. getCopy
 * builds a partial duplicate in which the terms are copied one by one while the students list is
 * shared with the source.
 */
package com.renbera.modules.factsfamily.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class School() : Parcelable {
    @SerializedName("address")
    @JvmField
    var address: String? = null

    @SerializedName("city")
    @JvmField
    var city: String? = null

    @SerializedName("defaultSchoolCode")
    @JvmField
    var defaultSchoolCode: String? = null

    @SerializedName("defaultStudentId")
    @JvmField
    var defaultStudentId: Int = 0

    @SerializedName("defaultTermId")
    @JvmField
    var defaultTermId: Int = 0

    @SerializedName("defaultYearId")
    @JvmField
    var defaultYearId: Int = 0

    @SerializedName("email")
    @JvmField
    var email: String? = null

    @SerializedName("phone")
    @JvmField
    var phone: String? = null

    @SerializedName("pwDefaultTermId")
    @JvmField
    var pwDefaultTermId: Int = 0

    @SerializedName("pwDefaultYearId")
    @JvmField
    var pwDefaultYearId: Int = 0

    @SerializedName("pwReportCardTermId")
    @JvmField
    var pwReportCardTermId: Int = 0

    /**
     * Read from the JSON key configSchoolId, not schoolId.
     */
    @SerializedName("configSchoolId")
    @JvmField
    var schoolId: Int = 0

    @SerializedName("state")
    @JvmField
    var state: String? = null

    @SerializedName("studentId")
    @JvmField
    var studentId: Int = 0

    @SerializedName("zip")
    @JvmField
    var zip: String? = null

    // non nullable fields
    @SerializedName("schoolName")
    @JvmField
    var schoolName = ""

    @SerializedName("schoolCode")
    @JvmField
    var schoolCode = ""

    @SerializedName("gradeLevel")
    @JvmField
    var gradeLevel = ""

    @SerializedName("message")
    @JvmField
    var message = ""

    /**
     * Filled from the pwTerms key; hasTermsWithCourses and getCopy both walk this list.
     */
    @SerializedName("pwTerms")
    @JvmField
    var terms: MutableList<Term> = ArrayList()

    @SerializedName("students")
    @JvmField
    var students: MutableList<Student> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields travel as their JSON, under the names the server uses.
        out.writeString(Gson().toJson(this))
    }

    override fun toString(): String {
        return schoolName
    }

    /**
     * True when at least one term has a course; an empty terms list gives false.
     */
    fun hasTermsWithCourses(): Boolean {
        return (terms.any { it.hasCourses() })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<School> {
            override fun newArray(size: Int): Array<School?> {
                return arrayOfNulls(size)
            }

            // Reads back the single string that writeToParcel wrote, so the two must stay in step.
            override fun createFromParcel(parcel: Parcel): School {
                return Gson().fromJson(parcel.readString(), School::class.java)
            }

        }

        /**
         * A null source yields a School with every default. Address, city, state, zip, email,
         * phone, schoolId, defaultSchoolCode, defaultStudentId, defaultTermId and defaultYearId
         * are not carried over and keep their defaults.
         */
        fun getCopy(fromSchool: School?): School {
            val school = School()
            if (fromSchool != null) {
                school.gradeLevel = fromSchool.gradeLevel
                school.message = fromSchool.message
                school.pwDefaultTermId = fromSchool.pwDefaultTermId
                school.pwReportCardTermId = fromSchool.pwReportCardTermId
                school.schoolCode = fromSchool.schoolCode
                school.schoolName = fromSchool.schoolName
                school.pwDefaultYearId = fromSchool.pwDefaultYearId
                school.studentId = fromSchool.studentId
                // Each term is copied, so editing the copy's terms leaves the source's terms
                // intact.
                school.terms = fromSchool.terms.map { it.copy() } as MutableList<Term>
                // The same list object is assigned, so adding or removing students affects both
                // schools.
                school.students = fromSchool.students
            }
            return school
        }
    }
}
