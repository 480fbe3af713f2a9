/*
 * Describes one term and its courses, read from JSON keys that differ from the field names. copy
 * gives a separate Term whose course list holds each course's own copy(), which School.getCopy
 * relies on.
 */
package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName
import com.renbera.modules.factsfamily.api.model.gradebook.Course

class Term {
    @SerializedName("legacyTermId")
    @JvmField
    var termId = -1

    @SerializedName("termName")
    @JvmField
    var termName = ""

    @SerializedName("schoolYearId")
    @JvmField
    var yearId = -1

    @SerializedName("schoolTermId")
    @JvmField
    var schoolTermId = -1

    @SerializedName("classes")
    @JvmField
    var courses = ArrayList<Course>()

    override fun toString(): String {

        // A termName longer than 50 characters is cut to its first 50; an empty one gives an empty
        // string.
        val str = if (termName.isNotEmpty() && termName.length in 0..MAX_TERM_LENGTH) {
            termName
        } else if (termName.isNotEmpty()) {
            termName.substring(0, MAX_TERM_LENGTH)
        } else {
            ""
        }
        return str
    }

    fun copy(): Term {
        val copyTerm = Term()
        copyTerm.termId = this.termId
        copyTerm.termName = this.termName
        copyTerm.yearId = this.yearId
        copyTerm.schoolTermId = this.schoolTermId
        copyTerm.courses = ArrayList()
        courses.forEach {
            copyTerm.courses.add(it.copy())
        }
        return copyTerm
    }

    /**
     * Only checks that the list is non-empty; it does not look inside any course.
     */
    fun hasCourses(): Boolean {
        return courses.size > 0
    }

    companion object {
        const val MAX_TERM_LENGTH = 50
    }
}
