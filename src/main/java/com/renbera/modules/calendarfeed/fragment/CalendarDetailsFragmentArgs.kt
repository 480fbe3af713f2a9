/*
 * Carries the one required calendarItem argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "calendarItem". Each write first checks at runtime whether
 * CalendarEvent implements Parcelable or Serializable and stores the value that way. Each read
 * accepts either kind and casts back to CalendarEvent. Reads throw IllegalArgumentException when
 * the key is absent or holds null. Every path throws UnsupportedOperationException when
 * CalendarEvent is neither Parcelable nor Serializable.
 */
package com.renbera.modules.calendarfeed.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import java.io.Serializable

data class CalendarDetailsFragmentArgs(
  val calendarItem: CalendarEvent
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the class and not on the instance, and Parcelable is tried first, so a
    // type implementing both interfaces is always stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
      result.putParcelable("calendarItem", this.calendarItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
      result.putSerializable("calendarItem", this.calendarItem as Serializable)
    } else {
      // This is reached only if CalendarEvent implements neither interface, so it fails every time
      // for that type rather than for some values.
      throw UnsupportedOperationException(CalendarEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
      // The same Parcelable-before-Serializable order as toBundle is kept here, so both containers
      // hold the value in the same form.
      result.set("calendarItem", this.calendarItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
      result.set("calendarItem", this.calendarItem as Serializable)
    } else {
      throw UnsupportedOperationException(CalendarEvent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarDetailsFragmentArgs {
      // Setting the class loader lets the Bundle find app classes such as CalendarEvent when it
      // unmarshals a Parcelable or Serializable value.
      bundle.classLoader = CalendarDetailsFragmentArgs::class.java.classLoader
      val __calendarItem : CalendarEvent?
      if (bundle.containsKey("calendarItem")) {
        if (Parcelable::class.java.isAssignableFrom(CalendarEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
          // The untyped get returns whatever sits under the key, and the cast throws
          // ClassCastException if that value is not a CalendarEvent.
          __calendarItem = bundle.get("calendarItem") as CalendarEvent?
        } else {
          throw UnsupportedOperationException(CalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below, so the non-null property is never given null.
        if (__calendarItem == null) {
          throw IllegalArgumentException("Argument \"calendarItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"calendarItem\" is missing and does not have an android:defaultValue")
      }
      return CalendarDetailsFragmentArgs(__calendarItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CalendarDetailsFragmentArgs {
      val __calendarItem : CalendarEvent?
      if (savedStateHandle.contains("calendarItem")) {
        if (Parcelable::class.java.isAssignableFrom(CalendarEvent::class.java) ||
            Serializable::class.java.isAssignableFrom(CalendarEvent::class.java)) {
          // The expected type of __calendarItem fixes the type parameter of the indexed get, and
          // unlike fromBundle no class loader is set first.
          __calendarItem = savedStateHandle["calendarItem"]
        } else {
          throw UnsupportedOperationException(CalendarEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__calendarItem == null) {
          throw IllegalArgumentException("Argument \"calendarItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"calendarItem\" is missing and does not have an android:defaultValue")
      }
      return CalendarDetailsFragmentArgs(__calendarItem)
    }
  }
}
