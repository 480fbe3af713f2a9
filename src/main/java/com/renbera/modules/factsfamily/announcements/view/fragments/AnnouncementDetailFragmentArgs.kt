/*
 * Carries the one required announcement argument and moves it in and out of a Bundle or a
 * SavedStateHandle under the key "announcement". The key string must match in all four
 * conversions. Each conversion chooses Parcelable or Serializable from the Announcement class
 * itself, not the instance, and throws UnsupportedOperationException when neither applies. The
 * from* readers also reject a missing key or a null value with IllegalArgumentException.
 */
package com.renbera.modules.factsfamily.announcements.view.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.renbera.modules.factsfamily.api.model.announcements.Announcement

import java.io.Serializable

data class AnnouncementDetailFragmentArgs(
  val announcement: Announcement
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both Parcelable and Serializable is
    // always stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Announcement::class.java)) {
      result.putParcelable("announcement", this.announcement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Announcement::class.java)) {
      result.putSerializable("announcement", this.announcement as Serializable)
    } else {
      throw UnsupportedOperationException(Announcement::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type selection as toBundle, so both forms hold the value in the same way.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Announcement::class.java)) {
      result.set("announcement", this.announcement as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Announcement::class.java)) {
      result.set("announcement", this.announcement as Serializable)
    } else {
      throw UnsupportedOperationException(Announcement::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AnnouncementDetailFragmentArgs {
      // The class loader is set before reading so that a Parcelable Announcement can be rebuilt
      // from the bundle.
      bundle.setClassLoader(AnnouncementDetailFragmentArgs::class.java.classLoader)
      val __announcement : Announcement?
      if (bundle.containsKey("announcement")) {
        if (Parcelable::class.java.isAssignableFrom(Announcement::class.java) ||
            Serializable::class.java.isAssignableFrom(Announcement::class.java)) {
          // bundle.get returns an untyped value, and the cast accepts null, which the check below
          // then rejects.
          __announcement = bundle.get("announcement") as Announcement?
        } else {
          throw UnsupportedOperationException(Announcement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here with a different message than a key that
        // is absent.
        if (__announcement == null) {
          throw IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default to fall back on, so an absent key always throws.
        throw IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue")
      }
      return AnnouncementDetailFragmentArgs(__announcement)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AnnouncementDetailFragmentArgs {
      val __announcement : Announcement?
      if (savedStateHandle.contains("announcement")) {
        if (Parcelable::class.java.isAssignableFrom(Announcement::class.java) ||
            Serializable::class.java.isAssignableFrom(Announcement::class.java)) {
          // The typed get infers Announcement? from the declared variable, so no explicit cast is
          // needed.
          __announcement = savedStateHandle["announcement"]
        } else {
          throw UnsupportedOperationException(Announcement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__announcement == null) {
          throw IllegalArgumentException("Argument \"announcement\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"announcement\" is missing and does not have an android:defaultValue")
      }
      // This is reached only after both the presence check and the null check pass, so the
      // constructor never gets null.
      return AnnouncementDetailFragmentArgs(__announcement)
    }
  }
}
