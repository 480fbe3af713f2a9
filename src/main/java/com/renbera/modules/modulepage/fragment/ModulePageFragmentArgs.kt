/*
 * Holds the single required featureUrl navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the same key, so a value written by toBundle or toSavedStateHandle is
 * read back by the matching from method.
 */
package com.renbera.modules.modulepage.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ModulePageFragmentArgs(
  val featureUrl: String,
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ModulePageFragmentArgs {
      bundle.setClassLoader(ModulePageFragmentArgs::class.java.getClassLoader())
      val __featureUrl : String?
      if (bundle.containsKey("featureUrl")) {
        __featureUrl = bundle.getString("featureUrl")
        // A key present with a null value is rejected as well as a missing key; both raise
        // IllegalArgumentException instead of building args with a null URL.
        if (__featureUrl == null) {
          throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
      }
      return ModulePageFragmentArgs(__featureUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ModulePageFragmentArgs {
      val __featureUrl : String?
      if (savedStateHandle.contains("featureUrl")) {
        // Same checks as fromBundle, but the value comes from the saved state handle.
        __featureUrl = savedStateHandle["featureUrl"]
        if (__featureUrl == null) {
          throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
      }
      return ModulePageFragmentArgs(__featureUrl)
    }
  }
}
