/*
 * Holds the two arguments of the video feed detail screen and converts them to and from a Bundle
 * and a SavedStateHandle under the keys "video" and "expandedVideo". Both properties are nullable,
 * but both keys are required. Reading throws IllegalArgumentException when a key is absent, while
 * a key that is present but mapped to null yields a null property. Writing checks at run time
 * whether each item class is Parcelable, then Serializable, and stores the value in that form.
 * toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, so the key
 * strings must match across all four methods.
 */
package com.renbera.modules.videofeed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoItem
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import java.io.Serializable

data class VideoFeedDetailFragmentArgs(
  val video: VideoItem?,
  val expandedVideo: ExpandedVideoItem?
) : NavArgs {
  /**
   * Creates a new Bundle on each call. Because Parcelable is tested first, a class implementing
   * both interfaces is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the value, so a null video still goes through putParcelable
    // and leaves the key present with a null value, which fromBundle then accepts.
    if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
      result.putParcelable("video", this.video as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
      result.putSerializable("video", this.video as Serializable?)
    } else {
      throw UnsupportedOperationException(VideoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
      result.putParcelable("expandedVideo", this.expandedVideo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
      result.putSerializable("expandedVideo", this.expandedVideo as Serializable?)
    } else {
      throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so a handle built here can be read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
      result.set("video", this.video as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
      result.set("video", this.video as Serializable?)
    } else {
      throw UnsupportedOperationException(VideoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
      result.set("expandedVideo", this.expandedVideo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
      result.set("expandedVideo", this.expandedVideo as Serializable?)
    } else {
      throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoFeedDetailFragmentArgs {
      // The class loader must be set before any value is read so that app-defined Parcelable items
      // can be unmarshalled from the Bundle.
      bundle.classLoader = VideoFeedDetailFragmentArgs::class.java.classLoader
      val __video : VideoItem?
      if (bundle.containsKey("video")) {
        if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
          // The stored object is cast to VideoItem?, so a value of another type under this key
          // raises ClassCastException.
          __video = bundle.get("video") as VideoItem?
        } else {
          throw UnsupportedOperationException(VideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
      }
      val __expandedVideo : ExpandedVideoItem?
      if (bundle.containsKey("expandedVideo")) {
        if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
          __expandedVideo = bundle.get("expandedVideo") as ExpandedVideoItem?
        } else {
          throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expandedVideo\" is missing and does not have an android:defaultValue")
      }
      return VideoFeedDetailFragmentArgs(__video, __expandedVideo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFeedDetailFragmentArgs {
      val __video : VideoItem?
      if (savedStateHandle.contains("video")) {
        if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
          // get returns null both for a stored null and for a mismatched generic type, so the
          // contains check above is what enforces presence.
          __video = savedStateHandle.get<VideoItem?>("video")
        } else {
          throw UnsupportedOperationException(VideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue")
      }
      val __expandedVideo : ExpandedVideoItem?
      if (savedStateHandle.contains("expandedVideo")) {
        if (Parcelable::class.java.isAssignableFrom(ExpandedVideoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpandedVideoItem::class.java)) {
          __expandedVideo = savedStateHandle.get<ExpandedVideoItem?>("expandedVideo")
        } else {
          throw UnsupportedOperationException(ExpandedVideoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expandedVideo\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in constructor order, video first, then expandedVideo.
      return VideoFeedDetailFragmentArgs(__video, __expandedVideo)
    }
  }
}
