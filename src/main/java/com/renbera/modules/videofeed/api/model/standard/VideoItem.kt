/*
 * Holds one video record that can be passed through an Android Parcel, including a nested list of
 * child videos of the same type. Writing and reading must handle the fields in exactly the same
 * order. Each nullable Int is stored as a presence flag followed by its value, strings are written
 * directly, and the child list is stored as a flag, a size and then each child in turn. CREATOR
 * gives the framework the Parcel constructor to call when rebuilding an item.
 */
package com.renbera.modules.videofeed.api.model.standard

import android.os.Parcel
import android.os.Parcelable

data class VideoItem(
    val comments: Int?,
    val created: String?,
    val description: String?,
    val duration: Int?,
    val embedHtml: String?,
    val embedUri: String?,
    val height: Int?,
    val id: String?,
    val likes: Int?,
    val plays: Int?,
    val provider: String?,
    val search_id:String?,
    val shareUrl: String?,
    val thumbnailLarge: String?,
    val thumbnailMedium: String?,
    val thumbnailSmall: String?,
    val title: String?,
    val type: String?,
    val videos: List<VideoItem>?,
    val width: Int?
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoItem> {
            // Also called for each child when a nested list is read, so nesting depth decides
            // recursion depth.
            override fun createFromParcel(parcel: Parcel) = VideoItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VideoItem>(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next value in the
     * order writeToParcel wrote it. For example, comments = 5 is stored as 1, 5 and read back as
     * flag 1, then 5. A null is stored as a single 0, and the value read is skipped.
     */
    constructor(parcel: Parcel) : this (
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag lets the reader tell null apart from a real zero.
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments)
        }
        parcel.writeString(created)
        parcel.writeString(description)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(embedHtml)
        parcel.writeString(embedUri)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(id)
        if (likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likes)
        }
        if (plays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plays)
        }
        parcel.writeString(provider)
        parcel.writeString(search_id)
        parcel.writeString(shareUrl)
        parcel.writeString(thumbnailLarge)
        parcel.writeString(thumbnailMedium)
        parcel.writeString(thumbnailSmall)
        parcel.writeString(title)
        parcel.writeString(type)
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many children to rebuild.
            parcel.writeInt(videos.size)
            for (e in videos) {
                e.writeToParcel(parcel, flags)
            }
        }
        // Width is written last and must stay last to match the constructor's final argument.
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }

    }

}
