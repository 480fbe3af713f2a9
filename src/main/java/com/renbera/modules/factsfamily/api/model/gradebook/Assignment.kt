/*
 * Holds one gradebook assignment as Gson fills it from the SerializedName keys, with most scores
 * and grades kept as raw strings. It can be passed between Android components as a Parcelable:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Two helpers turn the due date and the assigned date
 * into display strings and return an empty string when there is nothing to parse or parsing fails.
 * clone makes a field-by-field copy.
 */
package com.renbera.modules.factsfamily.api.model.gradebook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Represents a student's Assignment returned from the Facts API for their
 * Gradebook view.
 */
class Assignment(

    @SerializedName("title")
    var title: String = "",

    @SerializedName("dueDate")
    var dueDate: String = "",

    @SerializedName("weight")
    var weight: String = "",

    @SerializedName("test")
    var test: Boolean = true,

    @SerializedName("notes")
    var notes: String = "",

    @SerializedName("dateAssigned")
    var dateAssigned: DateTime = DateTime(),

    @SerializedName("assessmentId")
    var assessmentId: Int = 0,

    @SerializedName("assignmentId")
    var assignmentId: Int = 0,

    @SerializedName("classId")
    var classId: Int = 0,

    @SerializedName("assignmentNumber")
    var assignmentNumber: Int = 0,

    @SerializedName("grade")
    var grade: String = "",

    @SerializedName("displayGrade")
    var displayGrade: String = "",

    @SerializedName("pointsBonus")
    var pointsBonus: String = "",

    @SerializedName("pointsCurve")
    var pointsCurve: String = "",

    @SerializedName("pointsMax")
    var pointsMax: String = "",

    @SerializedName("pointsPenalty")
    var pointsPenalty: String = "",

    @SerializedName("pointsReceived")
    var pointsReceived: String = "",

    @SerializedName("standardAssignmentGrade")
    var standardGrade: String = ""
) : Parcelable, Cloneable {

    /**
     * Restores an assignment in the order written by [writeToParcel].
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readSerializable() as DateTime,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Convenience method to extract the assignment/homework due date as a date string.
     */
    fun dueDateFormatted(inputDatePattern: String = "MM/dd/yyyy"): String {
        // Joda's general ISO parser accepts date-only and date-time text, with or without an
        // offset.
        val dtf = ISODateTimeFormat.dateTimeParser()

        try {
            // An empty due date skips parsing and falls through to the empty-string result.
            if (dueDate.length > 0) {
                // With the "Z" removed, the text has no offset, so Joda reads it in the default
                // time zone and the calendar date stays as written instead of moving into local
                // time.
                val xmlString = dueDate.replace("Z", "")

                val dateObj = dtf.parseDateTime(xmlString)

                // The pattern is a Joda pattern, so the default gives a result such as
                // "03/07/2021"-style month/day/year text.
                return dateObj.toString(inputDatePattern)
            }
        } catch (ex: Exception) {

            // A malformed date is logged and then falls through to the empty-string result, so
            // callers never see the exception.
            ex.printStackTrace()
        }

        return ""
    }

    fun assignedDateFormatted(inputDatePattern: String = "MM/dd/yyyy"): String {
        val dtf = ISODateTimeFormat.dateTimeParser()

        try {
            // The DateTime is rendered to ISO text and parsed back, then moved to UTC, so a value
            // at 22:00 with a -05:00 offset is shown with the following day's date.
            val dateObj = dtf.parseDateTime(dateAssigned.toString()).toDateTime(DateTimeZone.UTC)

            return dateObj.toString(inputDatePattern)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    public override fun clone(): Assignment {
        // Object.clone copies each field as is, so both copies share the same String and DateTime
        // instances; these are immutable, so changing a field on one copy does not change the
        // other.
        return super.clone() as Assignment
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(dueDate)
        parcel.writeString(weight)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0, and the constructor
        // reads any non-zero value as true.
        parcel.writeInt(if (test) 1 else 0)
        parcel.writeString(notes)
        // Joda DateTime is Serializable, so it is written whole and cast back in the Parcel
        // constructor.
        parcel.writeSerializable(dateAssigned)
        parcel.writeInt(assessmentId)
        parcel.writeInt(assignmentId)
        parcel.writeInt(classId)
        parcel.writeInt(assignmentNumber)
        parcel.writeString(grade)
        parcel.writeString(displayGrade)
        parcel.writeString(pointsBonus)
        parcel.writeString(pointsCurve)
        parcel.writeString(pointsMax)
        parcel.writeString(pointsPenalty)
        parcel.writeString(pointsReceived)
        parcel.writeString(standardGrade)
    }

    companion object CREATOR: Parcelable.Creator<Assignment> {

        override fun createFromParcel(parcel: Parcel): Assignment {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return Assignment(parcel)
        }

        override fun newArray(size: Int): Array<Assignment?> {
            // The array starts out with every slot null; the platform fills it.
            return arrayOfNulls(size)
        }
    }

}
