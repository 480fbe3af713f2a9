/*
 * Holds the expanded video screen's two arguments, a nullable array of expanded video items and a
 * required title. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "videosList" and "title". Both readers require each key to be present and title to be non-null,
 * and throw IllegalArgumentException otherwise. A present key that holds a null list is accepted.
 */
package com.renbera.modules.videofeed.expanded.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem
import kotlin.jvm.JvmStatic

data class ExpandedVideoFeedFragmentArgs(
    val videosList: Array<ExpandedVideoItem>?,
    val title: String
) : NavArgs {
    /**
     * Always writes both keys, even for a null list, so fromBundle's presence checks pass on the
     * result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("videosList", this.videosList)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videosList", this.videosList)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpandedVideoFeedFragmentArgs {
            // The class loader is set before reading so the stored Parcelable items can be rebuilt
            // as this module's item class.
            bundle.classLoader = ExpandedVideoFeedFragmentArgs::class.java.classLoader
            val __videosList : Array<ExpandedVideoItem>?
            if (bundle.containsKey("videosList")) {
                @Suppress("DEPRECATION")
                __videosList =
                    bundle.getParcelableArray("videosList")?.map { it as ExpandedVideoItem }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"videosList\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ExpandedVideoFeedFragmentArgs(__videosList, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpandedVideoFeedFragmentArgs {
            val __videosList : Array<ExpandedVideoItem>?
            if (savedStateHandle.contains("videosList")) {
                __videosList =
                    savedStateHandle.get<Array<Parcelable>>("videosList")?.map { it as ExpandedVideoItem }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"videosList\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // Declared nullable so the check below can throw; once that check passes, the
                // value is smart-cast to String for the constructor.
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ExpandedVideoFeedFragmentArgs(__videosList, __title)
        }
    }
}
