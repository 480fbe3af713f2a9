/*
 * Carries four string arguments for a groups screen and moves them between the object and a Bundle
 * or SavedStateHandle. The to- methods write each property under a key equal to its name, and the
 * from- companions read those keys back in the order featureId, endpoint, username, password. A
 * key that is absent or holds null stops the read with IllegalArgumentException, so the first bad
 * key in that order names the error. Because both directions use the same keys, a value written by
 * a to- method and read by the matching from- method gives an equal instance.
 */
package com.renbera.modules.ccb.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is a required non-null String, and as a data class its equality compares all four.
 */
data class CCBGroupsFragmentArgs(
  val featureId: String,
  val endpoint: String,
  val username: String,
  val password: String
) : NavArgs {
  /**
   * Writes all four fields under keys matching the property names; fromBundle reads exactly these
   * keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("featureId", this.featureId)
    result.putString("endpoint", this.endpoint)
    result.putString("username", this.username)
    result.putString("password", this.password)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("featureId", this.featureId)
    result.set("endpoint", this.endpoint)
    result.set("username", this.username)
    result.set("password", this.password)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CCBGroupsFragmentArgs {
      // Points the bundle at this class's loader before the first value is read.
      bundle.classLoader = CCBGroupsFragmentArgs::class.java.classLoader
      // Every argument follows the same pattern: a missing key and a present-but-null value both
      // throw IllegalArgumentException, each with its own message.
      val __featureId : String?
      if (bundle.containsKey("featureId")) {
        __featureId = bundle.getString("featureId")
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      val __endpoint : String?
      if (bundle.containsKey("endpoint")) {
        __endpoint = bundle.getString("endpoint")
        if (__endpoint == null) {
          throw IllegalArgumentException("Argument \"endpoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endpoint\" is missing and does not have an android:defaultValue")
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four reads succeeded, so every value is smart-cast to a non-null
      // String here.
      return CCBGroupsFragmentArgs(__featureId, __endpoint,
          __username, __password)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CCBGroupsFragmentArgs {
      // Mirrors fromBundle, using contains and the indexed get in place of the Bundle calls.
      val __featureId : String?
      if (savedStateHandle.contains("featureId")) {
        __featureId = savedStateHandle["featureId"]
        if (__featureId == null) {
          throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
      }
      val __endpoint : String?
      if (savedStateHandle.contains("endpoint")) {
        __endpoint = savedStateHandle["endpoint"]
        if (__endpoint == null) {
          throw IllegalArgumentException("Argument \"endpoint\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endpoint\" is missing and does not have an android:defaultValue")
      }
      val __username : String?
      if (savedStateHandle.contains("username")) {
        __username = savedStateHandle["username"]
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      // A handle holding featureId, endpoint and username but not password reaches the else branch
      // below and throws after the first three reads succeed.
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      // Built the same way as in fromBundle, so equal stored values give equal instances.
      return CCBGroupsFragmentArgs(__featureId, __endpoint,
          __username, __password)
    }
  }
}
