package com.renbera.modules.factsfamily.gradebook.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for the progress report screen, stored under the key "url", which all four
 * conversion methods must use.
 */
data class ProgressReportFragmentArgs(
    val url: String
) : NavArgs {
    /**
     * Written under "url" so that fromBundle reads it back into an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    /**
     * Uses the same key as toBundle, so fromSavedStateHandle can restore it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers call fromBundle on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgressReportFragmentArgs {
            // The class loader is set before reading so that unparcelling uses this module's
            // classes.
            bundle.classLoader = ProgressReportFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A present but null url is rejected, because the property is non-null.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without "url" throws
                // IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Both null paths throw above, so the value is a non-null String here.
            return ProgressReportFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProgressReportFragmentArgs {
            // This matches fromBundle: a missing key or a null value both throw, giving the same
            // behaviour for restored state.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, the value can only be non-null by this point.
            return ProgressReportFragmentArgs(__url)
        }
    }
}
