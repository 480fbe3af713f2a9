/*
 * Carries the enrolled courses passed to EnrolledCoursesFragment through navigation, and converts
 * them to and from a Bundle or a SavedStateHandle under the key "coursesList". Both read paths
 * require the key to be present with a non-null value and throw IllegalArgumentException
 * otherwise. They also cast each stored Parcelable back to EnrolledCourse.
 */
package com.renbera.modules.factsfamily.studentschedule.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.factsfamily.api.model.studentschedule.EnrolledCourse

data class EnrolledCoursesFragmentArgs(
  val coursesList: Array<EnrolledCourse>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Stored as a Parcelable array, which fromBundle reads back under the same key.
    result.putParcelableArray("coursesList", this.coursesList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("coursesList", this.coursesList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrolledCoursesFragmentArgs {
      // The bundle needs a class loader that can find EnrolledCourse in order to unparcel the
      // elements.
      bundle.classLoader = EnrolledCoursesFragmentArgs::class.java.classLoader
      val __coursesList : Array<EnrolledCourse>?
      if (bundle.containsKey("coursesList")) {
        // The array comes back typed as Parcelable, so each element is cast one at a time. Any
        // element that is not an EnrolledCourse throws ClassCastException.
        __coursesList = bundle.getParcelableArray("coursesList")?.let {
          val tmp = ArrayList<EnrolledCourse>(it.size)
          for(parcel in it) {
            tmp.add(parcel as EnrolledCourse)
          }
          tmp.toTypedArray()
        }
        // A key that is present but holds null is rejected just as a missing key is, with a
        // different message.
        if (__coursesList == null) {
          throw IllegalArgumentException("Argument \"coursesList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coursesList\" is missing and does not have an android:defaultValue")
      }
      return EnrolledCoursesFragmentArgs(__coursesList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnrolledCoursesFragmentArgs {
      val __coursesList : Array<EnrolledCourse>?
      if (savedStateHandle.contains("coursesList")) {
        // Elements are read as nullable, so a null element makes the cast below throw instead of
        // being skipped.
        val parcelableArr = savedStateHandle.get<Array<Parcelable?>>("coursesList")
        __coursesList = parcelableArr?.let {
          val tmp = ArrayList<EnrolledCourse>(it.size)
          for(parcel in it) {
            tmp.add(parcel as EnrolledCourse)
          }
          tmp.toTypedArray()
        }
        if (__coursesList == null) {
          throw IllegalArgumentException("Argument \"coursesList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coursesList\" is missing and does not have an android:defaultValue")
      }
      return EnrolledCoursesFragmentArgs(__coursesList)
    }
  }
}
