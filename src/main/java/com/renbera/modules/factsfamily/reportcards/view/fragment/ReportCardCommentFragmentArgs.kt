/*
 * Carries the one required comment string to the report card comment screen. It writes the string
 * to a Bundle or a SavedStateHandle under the key "comment" and reads it back from either. Both
 * readers throw IllegalArgumentException when the key is absent or its value is null. So any
 * instance they build always holds a non-null comment.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ReportCardCommentFragmentArgs(
    val comment: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("comment", this.comment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("comment", this.comment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportCardCommentFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this app's classes.
            bundle.classLoader = ReportCardCommentFragmentArgs::class.java.classLoader
            val __comment : String?
            if (bundle.containsKey("comment")) {
                __comment = bundle.getString("comment")
                if (__comment == null) {
                    throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            return ReportCardCommentFragmentArgs(__comment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportCardCommentFragmentArgs {
            val __comment : String?
            if (savedStateHandle.contains("comment")) {
                // contains() is true even when the stored value is null, so the null check below
                // is still needed to keep the non-null rule.
                __comment = savedStateHandle["comment"]
                if (__comment == null) {
                    throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            return ReportCardCommentFragmentArgs(__comment)
        }
    }
}
