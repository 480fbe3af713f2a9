/*
 * Holds the three navigation arguments of the video feed screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, and all four use the same keys "title", "videoConfig" and "videosList". On
 * reading, all three keys must be present: videoConfig and videosList may hold null, but title may
 * not. VideoConfig is stored as a Parcelable if its class implements that, else as a Serializable,
 * else an UnsupportedOperationException is thrown on both write and read.
 */
package com.renbera.modules.videofeed.standard.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Equality compares videosList by array identity, as data classes do for Array properties.
 */
public data class VideoFeedFragmentArgs(
  val title: String,
  val videoConfig: VideoConfig?,
  val videosList: Array<VideoItem>?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The test is on the class, not the value, so a null videoConfig still goes down this branch
    // and is stored as null under the key.
    if (Parcelable::class.java.isAssignableFrom(VideoConfig::class.java)) {
      result.putParcelable("videoConfig", this.videoConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoConfig::class.java)) {
      result.putSerializable("videoConfig", this.videoConfig as Serializable?)
    } else {
      // Thrown only when VideoConfig implements neither interface, and then even if videoConfig is
      // null.
      throw UnsupportedOperationException(VideoConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putParcelableArray("videosList", this.videosList)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(VideoConfig::class.java)) {
      result.set("videoConfig", this.videoConfig as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoConfig::class.java)) {
      result.set("videoConfig", this.videoConfig as Serializable?)
    } else {
      throw UnsupportedOperationException(VideoConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The typed array goes in as is; fromSavedStateHandle later reads it as Array<Parcelable> and
    // casts each element back.
    result.set("videosList", this.videosList)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoFeedFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as VideoItem and
      // VideoConfig when it was restored from a parcel.
      bundle.classLoader = VideoFeedFragmentArgs::class.java.classLoader
      val __videosList : Array<VideoItem>?
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __videoConfig : VideoConfig?
      if (bundle.containsKey("videoConfig")) {
        if (Parcelable::class.java.isAssignableFrom(VideoConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoConfig::class.java)) {
          // bundle.get returns an untyped value, so a different type stored under this key fails
          // here with a ClassCastException.
          __videoConfig = bundle.get("videoConfig") as VideoConfig?
        } else {
          throw UnsupportedOperationException(VideoConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoConfig\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("videosList")) {
        // A Bundle read back from a parcel gives a Parcelable[] rather than a VideoItem[], so the
        // items are copied one by one into a new typed array; for three items, a size-3 array is
        // filled by casting each element.
        val videosList = bundle.getParcelableArray("videosList")
        __videosList = if (videosList != null) {
          Array<VideoItem>(videosList.size) {
			videosList[it] as VideoItem
		  }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"videosList\" is missing and does not have an android:defaultValue")
      }
      return VideoFeedFragmentArgs(__title, __videoConfig, __videosList)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFeedFragmentArgs {
      val __videosList : Array<VideoItem>?
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // No class loader is set here because the handle holds objects directly rather than
        // parcelled data.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __videoConfig : VideoConfig?
      if (savedStateHandle.contains("videoConfig")) {
        if (Parcelable::class.java.isAssignableFrom(VideoConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoConfig::class.java)) {
          // The typed get does not check the stored type at this point, so a wrong value surfaces
          // only when it is used as a VideoConfig.
          __videoConfig = savedStateHandle["videoConfig"]
        } else {
          throw UnsupportedOperationException(VideoConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoConfig\" is missing and does not have an android:defaultValue")
      }
      if (savedStateHandle.contains("videosList")) {
        // A stored null array gives a null videosList; otherwise each element is cast to VideoItem
        // as in fromBundle.
        val videosList = savedStateHandle.get<Array<Parcelable>>("videosList")
        __videosList = if (videosList != null) {
          Array<VideoItem>(videosList.size) {
			videosList[it] as VideoItem
		  }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"videosList\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by name order title, videoConfig, videosList, matching the
      // constructor even though videosList was declared first.
      return VideoFeedFragmentArgs(__title, __videoConfig, __videosList)
    }
  }
}
