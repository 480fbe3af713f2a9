/*
 * Models an announcement whose begin and end dates are reformatted on read, and which parcels as
 * its runtime class name followed by its JSON. Reading back resolves that name with Class.forName
 * and lets Gson build an instance of that class, so an instance of a subclass comes back as that
 * subclass.
 */
package com.renbera.modules.factsfamily.api.model.announcements

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

open class Announcement : Parcelable {
    var announcementId: Int? = null
    var title: String? = null
    var text: String? = null
        get() = field
        set(value) {
            field = value
        }
    var beginDate: String? = null
        get() = if (field == null) null else kotlin.runCatching {
            LocalDateTime
                .parse(field, DateTimeFormat.forPattern("m/d/yyyy"))
                .toString("mm-dd-yyyy")
        }.getOrDefault(field)
        set(value) {
            field = value
        }

    var endDate: String? = null
        get() = if (field == null) null else kotlin.runCatching {
            LocalDateTime
                .parse(field, DateTimeFormat.forPattern("m/d/yyyy"))
                .toString("mm-dd-yyyy")
        }.getOrDefault(field)
        set(endDate) {
            field = endDate
        }
    var iconSmallUrl: String? = null
    var iconLargeUrl: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The class name goes first, so a school or class announcement comes back as itself, then
        // the fields as their JSON.
        out.writeString(javaClass.name)
        out.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Announcement> {
            override fun newArray(size: Int): Array<Announcement?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Announcement {
                // Must read the class name before the JSON, the order in which writeToParcel
                // writes them.
                val type = Class.forName(parcel.readString()!!)
                return Gson().fromJson(parcel.readString(), type) as Announcement
            }

        }
    }
}
