/*
 * Holds the featureId and isStandard arguments for the calendar event screen and converts them to
 * and from a Bundle or a SavedStateHandle, using keys equal to the property names. Both readers
 * require both keys. Either reader throws IllegalArgumentException when a key is missing or when
 * featureId is null. A Boolean is read differently from each container.
 */
package com.renbera.modules.calendarfeed.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CalendarEventFragmentArgs(
  val featureId: String,
  val isStandard: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("featureId", this.featureId)
    result.putBoolean("isStandard", this.isStandard)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("featureId", this.featureId)
    result.set("isStandard", this.isStandard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarEventFragmentArgs {
      bundle.classLoader = CalendarEventFragmentArgs::class.java.classLoader
      val __featureId : String?
      if (bundle.containsKey("featureId")) {
        // getString can return null for a key that is present but holds null, which is why the
        // explicit check follows.
        __featureId = bundle.getString("featureId")
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      val __isStandard : Boolean
      if (bundle.containsKey("isStandard")) {
        // After the key check, Bundle.getBoolean falls back to false when the stored value is not
        // a Boolean, so a wrongly typed value reads as false instead of throwing.
        __isStandard = bundle.getBoolean("isStandard")
      } else {
        throw IllegalArgumentException("Required argument \"isStandard\" is missing and does not have an android:defaultValue")
      }
      return CalendarEventFragmentArgs(__featureId, __isStandard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarEventFragmentArgs {
      val __featureId : String?
      if (savedStateHandle.contains("featureId")) {
        __featureId = savedStateHandle["featureId"]
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      // This is nullable, unlike in fromBundle, because the SavedStateHandle get has no primitive
      // default and returns null for a stored null. That null is turned into an exception instead
      // of being read as false.
      val __isStandard : Boolean?
      if (savedStateHandle.contains("isStandard")) {
        __isStandard = savedStateHandle["isStandard"]
        if (__isStandard == null) {
          throw IllegalArgumentException("Argument \"isStandard\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isStandard\" is missing and does not have an android:defaultValue")
      }
      return CalendarEventFragmentArgs(__featureId, __isStandard)
    }
  }
}
