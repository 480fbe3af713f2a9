/*
 * Holds one enrolled class from the student schedule JSON, with its fields mapped from server keys
 * by Gson's SerializedName. It appears in lists as the enrolled-class item type. It passes between
 * Android components as a Parcelable, sent as a single JSON string, so every field written out is
 * read back.
 */
package com.renbera.modules.factsfamily.api.model.studentschedule

import android.os.Parcel
import android.os.Parcelable

import com.renbera.helpers.ListItem
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class EnrolledCourse: ListItem, Parcelable {
    @SerializedName("classNameSection")
    var section: String? = null

    @SerializedName("courseId")
    var courseId: Int? = null

    @SerializedName("courseName")
    var courseName: String? = null

    @SerializedName("instructor")
    var instructor: String? = null

    @SerializedName("room")
    var room: String? = null

    @SerializedName("scheduleTemplateId")
    var templateId: Int? = null

    @SerializedName("scheduleTemplateName")
    var templateName: String? = null

    override fun getItemType(): Int {
        // The type is the enum constant's ordinal, so reordering ScheduleItemType's constants
        // changes this value.
        return ScheduleItemType.EnrolledClass.ordinal
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getData(): Any {
        return this
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields travel as their JSON, under the names the server uses.
        out.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<EnrolledCourse> {
        override fun createFromParcel(parcel: Parcel): EnrolledCourse {
            // Reads the one string that writeToParcel wrote and rebuilds a new object from it by
            // the same SerializedName keys.
            return Gson().fromJson(parcel.readString(), EnrolledCourse::class.java)
        }

        override fun newArray(size: Int): Array<EnrolledCourse?> {
            return arrayOfNulls(size)
        }
    }
}
