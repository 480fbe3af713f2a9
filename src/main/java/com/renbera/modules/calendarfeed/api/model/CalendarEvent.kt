/*
 * Holds one calendar event parsed from the API response and makes it a Parcelable, so it can be
 * passed between Android components. writeToParcel writes fields in a fixed order, and the
 * secondary constructor reads them back in exactly that order. Any added or reordered field must
 * change both sides together. Nullable Int and Boolean fields are written as a presence flag
 * followed by the value.
 */
package com.renbera.modules.calendarfeed.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CalendarEvent(
        val id: String?,
        val start: DateTime?,
        val end: DateTime?,
        val calendar: Int?,
        val title: String?,
        val description: String?,
        val registration: String?,
        val websiteLink: String?,
        val email: String?,
        val group: String?,
        val imageUrl: String?,
        val location: String?,
        @SerializedName("all_day_event")
        val allDayEvent: Boolean?,
        var displayOnDate: DateTime?
) : Parcelable {
    /**
     * Rebuilds an event from a parcel produced by writeToParcel. Each read consumes the next
     * written value, so a mismatch in order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?,
            parcel.readInt().let { if(it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null },
            parcel.readSerializable() as DateTime?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calendar)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(registration)
        parcel.writeString(websiteLink)
        parcel.writeString(email)
        parcel.writeString(group)
        parcel.writeString(imageUrl)
        parcel.writeString(location)
        if (allDayEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allDayEvent == true) 1 else 0)
        }
        parcel.writeSerializable(displayOnDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android parcel framework finds it when rebuilding single events and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<CalendarEvent> {
        override fun createFromParcel(parcel: Parcel): CalendarEvent {
            return CalendarEvent(parcel)
        }

        override fun newArray(size: Int): Array<CalendarEvent?> {
            return arrayOfNulls(size)
        }
    }
}
