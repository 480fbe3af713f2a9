/*
 * Holds the three navigation arguments of ResponsiveWebFragment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "url", "open_externally" and "is_url_external". Both
 * readers require all three keys and reject null values with IllegalArgumentException. Both
 * writers put all three keys, so a round trip through either container returns an equal object.
 */
package com.renbera.modules.factsfamily.responsiveweb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * In the fragment, url is the base page and the host used to match links, openExternally governs
 * tapped links, and isUrlExternal governs the initial load.
 */
data class ResponsiveWebFragmentArgs(
    val url: String,
    val openExternally: Boolean,
    val isUrlExternal: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("open_externally", this.openExternally)
        result.putBoolean("is_url_external", this.isUrlExternal)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("open_externally", this.openExternally)
        result.set("is_url_external", this.isUrlExternal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResponsiveWebFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ResponsiveWebFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but null is rejected separately from a key that is
                // missing.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __openExternally : Boolean
            if (bundle.containsKey("open_externally")) {
                // containsKey is checked first because getBoolean returns false for an absent key,
                // which would hide a missing required argument.
                __openExternally = bundle.getBoolean("open_externally")
            } else {
                throw IllegalArgumentException("Required argument \"open_externally\" is missing and does not have an android:defaultValue")
            }
            val __isUrlExternal : Boolean
            if (bundle.containsKey("is_url_external")) {
                __isUrlExternal = bundle.getBoolean("is_url_external")
            } else {
                throw IllegalArgumentException("Required argument \"is_url_external\" is missing and does not have an android:defaultValue")
            }
            return ResponsiveWebFragmentArgs(__url, __openExternally, __isUrlExternal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResponsiveWebFragmentArgs {
            // Values in a SavedStateHandle are nullable, so each one is read as nullable and
            // rejected when null, including the booleans.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __openExternally : Boolean?
            if (savedStateHandle.contains("open_externally")) {
                __openExternally = savedStateHandle["open_externally"]
                if (__openExternally == null) {
                    throw IllegalArgumentException("Argument \"open_externally\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"open_externally\" is missing and does not have an android:defaultValue")
            }
            val __isUrlExternal : Boolean?
            if (savedStateHandle.contains("is_url_external")) {
                __isUrlExternal = savedStateHandle["is_url_external"]
                if (__isUrlExternal == null) {
                    throw IllegalArgumentException("Argument \"is_url_external\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_url_external\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let the nullable locals smart-cast to the non-null constructor
            // parameters.
            return ResponsiveWebFragmentArgs(__url, __openExternally, __isUrlExternal)
        }
    }
}
