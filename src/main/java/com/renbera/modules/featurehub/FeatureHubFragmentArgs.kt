/*
 * Carries the one required featureId argument between screens and converts it to and from a Bundle
 * or a SavedStateHandle under the key "featureId". The to- methods write that key. The from-
 * methods read it back and throw IllegalArgumentException when the key is missing or its value is
 * null, so every instance they build has a non-null id.
 */
package com.renbera.modules.featurehub

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeatureHubFragmentArgs(
  val featureId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("featureId", this.featureId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("featureId", this.featureId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeatureHubFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(FeatureHubFragmentArgs::class.java.classLoader)
      val __featureId : String?
      if (bundle.containsKey("featureId")) {
        __featureId = bundle.getString("featureId")
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      return FeatureHubFragmentArgs(__featureId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeatureHubFragmentArgs {
      val __featureId : String?
      if (savedStateHandle.contains("featureId")) {
        __featureId = savedStateHandle["featureId"]
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      return FeatureHubFragmentArgs(__featureId)
    }
  }
}
