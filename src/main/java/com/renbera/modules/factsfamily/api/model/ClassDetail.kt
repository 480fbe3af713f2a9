/*
 * Holds one class as read from JSON, with ids at -1 and text empty when a key is missing. A blank
 * academic year is filled in from the current date, and toString gives a label of at most
 * MAX_CLASSNAME_LENGTH characters.
 */
package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class ClassDetail {
    @SerializedName("classId")
    var classId = -1

    @SerializedName("className")
    var className = ""

    @SerializedName("id")
    var id = -1

    @SerializedName("name")
    var name = ""

    @SerializedName("nameReadable")
    var nameReadable = ""

    @SerializedName("academicYear")
    var academicYear = ""
        get() = field.ifEmpty {
            if (DateTime.now().monthOfYear < 7) {
                "${DateTime.now().minusYears(1).year().asString}-${DateTime.now().year().asString}"
            } else {
                "${DateTime.now().year().asString}-${DateTime.now().plusYears(1).year().asString}"
            }
        }

    /**
     * Prefers className, then name, cutting either to its first 50 characters, so a 60-character
     * className shows 50; both empty gives an empty string.
     */
    override fun toString(): String {
        return if (className.isNotEmpty() && className.length in 0..MAX_CLASSNAME_LENGTH) {
            className
        } else if (className.isNotEmpty()) {
            className.substring(0, MAX_CLASSNAME_LENGTH)
        } else if (name.isNotEmpty() && name.length in 0..MAX_CLASSNAME_LENGTH) {
            name
        } else if (name.isNotEmpty()) {
            name.substring(0, MAX_CLASSNAME_LENGTH)
        } else {
            return ""
        }
    }

    companion object {
        const val MAX_CLASSNAME_LENGTH = 50
    }
}
