/*
 * Carries the ID card screen's two string arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods always write both keys. The from-methods read them back and
 * throw IllegalArgumentException when a key is absent or holds null, so a round trip through
 * either container gives back an equal object.
 */
package com.renbera.modules.idcard.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of the ID card screen, written under the keys "welcomeTitle" and "barcodeType"; both are required and non-null.
 */
data class IdCardFragmentArgs(
  val welcomeTitle: String,
  val barcodeType: String
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so the two must change together.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("welcomeTitle", this.welcomeTitle)
    result.putString("barcodeType", this.barcodeType)
    return result
  }

  /**
   * Uses the same keys as fromSavedStateHandle, so a ViewModel can rebuild the arguments from this
   * handle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("welcomeTitle", this.welcomeTitle)
    result.set("barcodeType", this.barcodeType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdCardFragmentArgs {
      // The class loader is set before any read so that the bundle unparcels using this module's
      // classes.
      bundle.setClassLoader(IdCardFragmentArgs::class.java.classLoader)
      val __welcomeTitle : String?
      if (bundle.containsKey("welcomeTitle")) {
        __welcomeTitle = bundle.getString("welcomeTitle")
        // A present key is not enough. A key written with a null value, as by putString(key,
        // null), is also rejected here.
        if (__welcomeTitle == null) {
          throw IllegalArgumentException("Argument \"welcomeTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This branch runs when the key was never written, since there is no default value to fall
        // back on.
        throw IllegalArgumentException("Required argument \"welcomeTitle\" is missing and does not have an android:defaultValue")
      }
      val __barcodeType : String?
      if (bundle.containsKey("barcodeType")) {
        __barcodeType = bundle.getString("barcodeType")
        if (__barcodeType == null) {
          throw IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"barcodeType\" is missing and does not have an android:defaultValue")
      }
      // Both values are known to be non-null at this point, so they can fill the constructor's
      // non-null parameters.
      return IdCardFragmentArgs(__welcomeTitle, __barcodeType)
    }

    /**
     * Applies the same checks as fromBundle, so both sources fail the same way on a missing or
     * null argument.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdCardFragmentArgs {
      val __welcomeTitle : String?
      if (savedStateHandle.contains("welcomeTitle")) {
        __welcomeTitle = savedStateHandle["welcomeTitle"]
        if (__welcomeTitle == null) {
          throw IllegalArgumentException("Argument \"welcomeTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"welcomeTitle\" is missing and does not have an android:defaultValue")
      }
      val __barcodeType : String?
      if (savedStateHandle.contains("barcodeType")) {
        __barcodeType = savedStateHandle["barcodeType"]
        if (__barcodeType == null) {
          throw IllegalArgumentException("Argument \"barcodeType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"barcodeType\" is missing and does not have an android:defaultValue")
      }
      return IdCardFragmentArgs(__welcomeTitle, __barcodeType)
    }
  }
}
