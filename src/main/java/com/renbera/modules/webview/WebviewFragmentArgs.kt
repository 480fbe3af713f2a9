/*
 * Converts the web page screen's argument between a Bundle or SavedStateHandle and a typed object.
 * toBundle and toSavedStateHandle write the url. fromBundle and fromSavedStateHandle read it back
 * and throw IllegalArgumentException when the key is absent or its value is null, so a built
 * object never holds a null url.
 */
package com.renbera.modules.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The navigation argument of the web page screen: the page to load, under the key "url"; required and non-null.
 */
data class WebviewFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(WebviewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A key that is present but null is a separate error from a missing key, for example a
        // bundle filled with putString("url", null).
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebviewFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebviewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebviewFragmentArgs(__url)
    }
  }
}
