/*
 * Carries ContentOnlyFragment's one required argument, featureUrl, under the key "featureUrl". It
 * converts to and from a Bundle, for navigation, and a SavedStateHandle, for a ViewModel. Both
 * readers reject a missing key and a stored null with IllegalArgumentException, so any instance
 * they return holds a non-null URL.
 */
package com.renbera.modules.contentonly

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContentOnlyFragmentArgs(
  val featureUrl: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("featureUrl", this.featureUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("featureUrl", this.featureUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContentOnlyFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(ContentOnlyFragmentArgs::class.java.classLoader)
      val __featureUrl : String?
      if (bundle.containsKey("featureUrl")) {
        __featureUrl = bundle.getString("featureUrl")
        if (__featureUrl == null) {
          throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
      }
      return ContentOnlyFragmentArgs(__featureUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentOnlyFragmentArgs {
      val __featureUrl : String?
      if (savedStateHandle.contains("featureUrl")) {
        __featureUrl = savedStateHandle["featureUrl"]
        if (__featureUrl == null) {
          throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
      }
      return ContentOnlyFragmentArgs(__featureUrl)
    }
  }
}
