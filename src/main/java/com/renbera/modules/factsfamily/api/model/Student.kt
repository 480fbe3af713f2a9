/*
 * Models a student with their schools and classes, filled from JSON. It passes between Android
 * components by writing itself as one JSON string that CREATOR parses back with Gson, and the
 * nested schools and classes ride along inside that string.
 */
package com.renbera.modules.factsfamily.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Student() : Parcelable {
    @SerializedName("firstName")
    @JvmField
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    /**
     * Read from the key id, and left at -1 when the key is absent.
     */
    @SerializedName("id")
    @JvmField
    var studentId = -1

    @SerializedName("financiallyBlocked")
    @JvmField
    var financiallyBlocked = false

    @SerializedName("status")
    @JvmField
    var status = ""

    @SerializedName("pictureUrl")
    @JvmField
    var image = ""

    @SerializedName("nickName")
    var nickName = ""

    /**
     * Gson keeps this default when the JSON omits gradeLevel, because the class has a no-argument
     * constructor.
     */
    @SerializedName("gradeLevel")
    @JvmField
    var gradeLevel = "Pre-K"

    @SerializedName("schools")
    @JvmField
    var schools = ArrayList<School>()

    @SerializedName("classes")
    @JvmField
    var classes: MutableList<ClassDetail> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The fields travel as their JSON, under the names the server uses.
        out.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Student> {
            override fun newArray(size: Int): Array<Student?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Student {
                return Gson().fromJson(parcel.readString(), Student::class.java)
            }

        }

    }


}
