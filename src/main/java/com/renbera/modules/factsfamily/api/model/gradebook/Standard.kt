/*
 * Holds one gradebook standard with its name, average grade, optional description and the
 * Assignment objects under it, all filled by Gson from the SerializedName keys. It is passed
 * between components as a Parcelable: writeToParcel writes the assignment list and then the three
 * strings, and the Parcel constructor reads them back in that order, building each Assignment
 * through Assignment.CREATOR.
 */
package com.renbera.modules.factsfamily.api.model.gradebook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents a gradebook Standard returned from the Facts
 * API for their Gradebook view.
 */
class Standard : Parcelable {

    /**
     * Gson uses the no-argument constructor, so this stays null when the JSON has no "assignments"
     * key.
     */
    @SerializedName("assignments")
    var assignments: MutableList<Assignment>? = null

    @SerializedName("standardName")
    var name: String = ""

    @SerializedName("standardAverageGrade")
    var averageGrade: String = ""

    @SerializedName("standardDescription")
    var description: String? = null

    /**
     * Default constructor.
     */
    constructor() {

    }

    constructor(parcel: Parcel) : this() {
        // A list written as null comes back as null here, so a missing list survives the round
        // trip.
        assignments = parcel.createTypedArrayList(Assignment.CREATOR)
        // A null name or average grade comes back as an empty string, while the description stays
        // nullable.
        name = parcel.readString() ?: ""
        averageGrade = parcel.readString() ?: ""
        description = parcel.readString()
    }

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Must stay in step with the reads in the Parcel constructor.
        parcel.writeTypedList(assignments)
        parcel.writeString(name)
        parcel.writeString(averageGrade)
        parcel.writeString(description)
    }

    companion object CREATOR: Parcelable.Creator<Standard> {

        override fun createFromParcel(parcel: Parcel): Standard {

            return Standard(parcel)
        }

        override fun newArray(size: Int): Array<Standard?> {

            return arrayOfNulls(size)
        }

    }

}
