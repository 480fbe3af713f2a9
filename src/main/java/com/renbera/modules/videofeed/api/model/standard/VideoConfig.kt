/*
 * Carries one optional hide_dates integer that Gson fills from JSON by that key, and lets Android
 * pass it between components as a Parcelable.
 */
package com.renbera.modules.videofeed.api.model.standard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoConfig(
    @SerializedName("hide_dates") val hideDates: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the value so null can be restored.
        if (hideDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hideDates)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoConfig> {
            override fun createFromParcel(parcel: Parcel): VideoConfig {
                // The first int is the presence flag, and a second int is read only when the flag
                // is nonzero. For example, 5 is written as 1,5 and read back as 5, while null is
                // written as 0 and read back as null.
                return VideoConfig(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<VideoConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
