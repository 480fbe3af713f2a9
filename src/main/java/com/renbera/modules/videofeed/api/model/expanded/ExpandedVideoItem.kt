/*
 * Holds nine nullable text fields that describe one expanded video entry, and lets Android pass
 * the entry between components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so the two sequences must stay aligned.
 */
package com.renbera.modules.videofeed.api.model.expanded

import android.os.Parcel
import android.os.Parcelable

data class ExpandedVideoItem(
    val videoSubtitle: String?,
    val videoTitle: String?,
    val embedHTML: String?,
    val videoDescription: String?,
    val videoId: String?,
    val videoThumbnail: String?,
    val shareUrl: String?,
    val videoProvider: String?,
    val videoOrder: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so absent fields come back as null. A new field needs a
     * write here and a matching readString at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoSubtitle)
        parcel.writeString(videoTitle)
        parcel.writeString(embedHTML)
        parcel.writeString(videoDescription)
        parcel.writeString(videoId)
        parcel.writeString(videoThumbnail)
        parcel.writeString(shareUrl)
        parcel.writeString(videoProvider)
        parcel.writeString(videoOrder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpandedVideoItem> {
            override fun createFromParcel(parcel: Parcel): ExpandedVideoItem {
                // The reads are positional: the nth readString fills the nth constructor
                // parameter, so reordering either list silently swaps values.
                return ExpandedVideoItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExpandedVideoItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
