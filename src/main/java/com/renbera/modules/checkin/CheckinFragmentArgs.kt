/*
 * Carries one required String, featureUrl, between a navigation Bundle or SavedStateHandle and a
 * typed data class. toBundle and toSavedStateHandle write it under the key "featureUrl", and the
 * two companion factories read that same key back, so the literal must stay identical in all four
 * places. Reading throws IllegalArgumentException when the key is absent or holds null, so the
 * class never holds a null or missing featureUrl.
 */
package com.renbera.modules.checkin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CheckinFragmentArgs(
    val featureUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("featureUrl", this.featureUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("featureUrl", this.featureUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckinFragmentArgs {
            // Gives the bundle this class's loader for unparcelling before any key is read.
            bundle.setClassLoader(CheckinFragmentArgs::class.java.classLoader)
            val __featureUrl : String?
            if (bundle.containsKey("featureUrl")) {
                __featureUrl = bundle.getString("featureUrl")
                if (__featureUrl == null) {
                    throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
            }

            return CheckinFragmentArgs(__featureUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckinFragmentArgs {
            // Same two-step check as fromBundle, so a handle that holds "featureUrl" mapped to
            // null is rejected rather than turned into an empty value.
            val __featureUrl : String?
            if (savedStateHandle.contains("featureUrl")) {
                __featureUrl = savedStateHandle.get<String?>("featureUrl")
                if (__featureUrl == null) {
                    throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
            }

            return CheckinFragmentArgs(__featureUrl)
        }
    }
}
