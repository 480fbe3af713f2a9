/*
 * Reads and writes the one required argument, an AudioItem, under the key "audioItem" in the two
 * forms navigation uses: a Bundle and a SavedStateHandle. The writers store the item, and the
 * readers rebuild an instance and check it. All four choose between Parcelable and Serializable by
 * testing the AudioItem class at runtime, not the instance. They throw
 * UnsupportedOperationException if the class is neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they return holds
 * a non-null item.
 */
package com.renbera.modules.audio.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.audio.api.model.AudioItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AudioDetailFragmentArgs(
  public val audioItem: AudioItem
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AudioItem::class.java)) {
      result.putParcelable("audioItem", this.audioItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AudioItem::class.java)) {
      result.putSerializable("audioItem", this.audioItem as Serializable)
    } else {
      // This branch depends only on the AudioItem class, so it either fails on every call or on
      // none.
      throw UnsupportedOperationException(AudioItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AudioItem::class.java)) {
      result.set("audioItem", this.audioItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AudioItem::class.java)) {
      result.set("audioItem", this.audioItem as Serializable)
    } else {
      throw UnsupportedOperationException(AudioItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AudioDetailFragmentArgs {
      // Setting this loader lets the Bundle resolve the AudioItem class when it unparcels the
      // stored value.
      bundle.classLoader = AudioDetailFragmentArgs::class.java.classLoader
      val __audioItem : AudioItem?
      if (bundle.containsKey("audioItem")) {
        if (Parcelable::class.java.isAssignableFrom(AudioItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AudioItem::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below.
          __audioItem = bundle.get("audioItem") as AudioItem?
        } else {
          throw UnsupportedOperationException(AudioItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__audioItem == null) {
          throw IllegalArgumentException("Argument \"audioItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists for this argument, so a Bundle without the key fails instead of
        // producing an instance.
        throw IllegalArgumentException("Required argument \"audioItem\" is missing and does not have an android:defaultValue")
      }
      return AudioDetailFragmentArgs(__audioItem)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioDetailFragmentArgs {
      val __audioItem : AudioItem?
      if (savedStateHandle.contains("audioItem")) {
        if (Parcelable::class.java.isAssignableFrom(AudioItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AudioItem::class.java)) {
          // The handle's typed get returns the stored value as AudioItem?. Unlike fromBundle, no
          // class loader is set first.
          __audioItem = savedStateHandle["audioItem"]
        } else {
          throw UnsupportedOperationException(AudioItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__audioItem == null) {
          throw IllegalArgumentException("Argument \"audioItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"audioItem\" is missing and does not have an android:defaultValue")
      }
      return AudioDetailFragmentArgs(__audioItem)
    }
  }
}
