/*
 * Carries the one required print URL string to the report card print screen. It writes the string
 * to a Bundle or a SavedStateHandle under the key "printUrl" and reads it back from either. Both
 * readers throw IllegalArgumentException when the key is missing or its value is null. So any
 * instance they build always holds a non-null printUrl.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ReportCardPrintFragmentArgs(
    val printUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("printUrl", this.printUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("printUrl", this.printUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportCardPrintFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = ReportCardPrintFragmentArgs::class.java.classLoader
            val __printUrl : String?
            if (bundle.containsKey("printUrl")) {
                __printUrl = bundle.getString("printUrl")
                if (__printUrl == null) {
                    throw IllegalArgumentException("Argument \"printUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"printUrl\" is missing and does not have an android:defaultValue")
            }
            return ReportCardPrintFragmentArgs(__printUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportCardPrintFragmentArgs {
            val __printUrl : String?
            if (savedStateHandle.contains("printUrl")) {
                // A key that is present but holds null passes contains(), so this read can still
                // give null, and that case is rejected just below.
                __printUrl = savedStateHandle["printUrl"]
                if (__printUrl == null) {
                    throw IllegalArgumentException("Argument \"printUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"printUrl\" is missing and does not have an android:defaultValue")
            }
            return ReportCardPrintFragmentArgs(__printUrl)
        }
    }
}
