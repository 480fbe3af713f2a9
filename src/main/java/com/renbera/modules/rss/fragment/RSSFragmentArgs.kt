/*
 * Carries the feed URL and the visual-rows flag into the feed screen, converting them to and from
 * a Bundle or a SavedStateHandle. Both keys are required, and feedUrl may not be null.
 */
package com.renbera.modules.rss.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RSSFragmentArgs(
  val feedUrl: String,
  val isVisual: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("feedUrl", this.feedUrl)
    result.putBoolean("isVisual", this.isVisual)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("feedUrl", this.feedUrl)
    result.set("isVisual", this.isVisual)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RSSFragmentArgs {
      // Makes the Bundle use this class's loader before any value is read.
      bundle.setClassLoader(RSSFragmentArgs::class.java.classLoader)
      val __feedUrl : String?
      if (bundle.containsKey("feedUrl")) {
        // getString returns null both for a stored null and for a value that is not a string, so
        // either case fails the check below.
        __feedUrl = bundle.getString("feedUrl")
        if (__feedUrl == null) {
          throw IllegalArgumentException("Argument \"feedUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedUrl\" is missing and does not have an android:defaultValue")
      }
      val __isVisual : Boolean
      if (bundle.containsKey("isVisual")) {
        // Presence is checked first because getBoolean returns false for an absent key, which
        // would otherwise pass silently as a non-visual feed.
        __isVisual = bundle.getBoolean("isVisual")
      } else {
        throw IllegalArgumentException("Required argument \"isVisual\" is missing and does not have an android:defaultValue")
      }
      return RSSFragmentArgs(__feedUrl, __isVisual)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RSSFragmentArgs {
      val __feedUrl : String?
      if (savedStateHandle.contains("feedUrl")) {
        // The handle returns null for a stored null, so this explicit check is what keeps feedUrl
        // non-null.
        __feedUrl = savedStateHandle["feedUrl"]
        if (__feedUrl == null) {
          throw IllegalArgumentException("Argument \"feedUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedUrl\" is missing and does not have an android:defaultValue")
      }
      val __isVisual : Boolean?
      if (savedStateHandle.contains("isVisual")) {
        // Unlike a Bundle, a handle can hold a null under this key; that null is rejected rather
        // than read as false.
        __isVisual = savedStateHandle["isVisual"]
        if (__isVisual == null) {
          throw IllegalArgumentException("Argument \"isVisual\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isVisual\" is missing and does not have an android:defaultValue")
      }
      return RSSFragmentArgs(__feedUrl, __isVisual)
    }
  }
}
