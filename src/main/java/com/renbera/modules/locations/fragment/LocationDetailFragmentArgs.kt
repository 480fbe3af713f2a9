/*
 * Carries the one required LocationInfoItem for the location detail screen. It stores the item
 * under the key locationInfoItem in a Bundle or a SavedStateHandle, and reads it back from either.
 * Writing checks Parcelable before Serializable, so a type that implements both is stored as
 * Parcelable. Reading fails with IllegalArgumentException when the key is missing or holds null,
 * and with UnsupportedOperationException when the type implements neither interface.
 */
package com.renbera.modules.locations.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.locations.api.model.LocationInfoItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LocationDetailFragmentArgs(
  val locationInfoItem: LocationInfoItem
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
      result.putParcelable("locationInfoItem", this.locationInfoItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
      result.putSerializable("locationInfoItem", this.locationInfoItem as Serializable)
    } else {
      // Reached only when LocationInfoItem implements neither interface.
      throw UnsupportedOperationException(LocationInfoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
      // Uses the same key and type order as toBundle, so either form reads back the same way.
      result.set("locationInfoItem", this.locationInfoItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
      result.set("locationInfoItem", this.locationInfoItem as Serializable)
    } else {
      throw UnsupportedOperationException(LocationInfoItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationDetailFragmentArgs {
      // Sets the app's class loader so the stored Parcelable can be unmarshalled; the framework's
      // loader cannot find app classes.
      bundle.setClassLoader(LocationDetailFragmentArgs::class.java.classLoader)
      val __locationInfoItem : LocationInfoItem?
      if (bundle.containsKey("locationInfoItem")) {
        if (Parcelable::class.java.isAssignableFrom(LocationInfoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
          // A value of another type under this key throws ClassCastException here.
          __locationInfoItem = bundle.get("locationInfoItem") as LocationInfoItem?
        } else {
          throw UnsupportedOperationException(LocationInfoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected, because the property is non-null.
        if (__locationInfoItem == null) {
          throw IllegalArgumentException("Argument \"locationInfoItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"locationInfoItem\" is missing and does not have an android:defaultValue")
      }
      return LocationDetailFragmentArgs(__locationInfoItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationDetailFragmentArgs {
      val __locationInfoItem : LocationInfoItem?
      if (savedStateHandle.contains("locationInfoItem")) {
        if (Parcelable::class.java.isAssignableFrom(LocationInfoItem::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationInfoItem::class.java)) {
          // Reads the value with the expected type; a stored null passes this line and is rejected
          // by the check below.
          __locationInfoItem = savedStateHandle.get<LocationInfoItem?>("locationInfoItem")
        } else {
          throw UnsupportedOperationException(LocationInfoItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationInfoItem == null) {
          throw IllegalArgumentException("Argument \"locationInfoItem\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same rule as fromBundle: the argument has no default and must be present.
        throw IllegalArgumentException("Required argument \"locationInfoItem\" is missing and does not have an android:defaultValue")
      }
      return LocationDetailFragmentArgs(__locationInfoItem)
    }
  }
}
