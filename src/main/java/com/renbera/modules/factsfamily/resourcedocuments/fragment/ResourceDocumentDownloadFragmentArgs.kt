/*
 * Holds the five required arguments of the document download screen. It converts them to and from
 * a Bundle or a SavedStateHandle under the same five keys. The two to* methods write every field.
 * The two from* factories check the keys in declaration order and throw IllegalArgumentException
 * at the first one that is absent or null, so every returned instance has all fields set. A key
 * renamed in one method must be renamed in all four, or a round trip fails with a "missing" error.
 */
package com.renbera.modules.factsfamily.resourcedocuments.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResourceDocumentDownloadFragmentArgs(
        val documentPath: String,
        val documentUri: String,
        val documentName: String,
        val isHyperLink: Boolean,
        val mimeType: String
) : NavArgs {
    /**
     * Produces the Bundle that fromBundle reads back. For example, isHyperLink = true is stored as
     * a primitive boolean and returns as true.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentPath", this.documentPath)
        result.putString("documentUri", this.documentUri)
        result.putString("documentName", this.documentName)
        result.putBoolean("isHyperLink", this.isHyperLink)
        result.putString("mimeType", this.mimeType)
        return result
    }

    /**
     * Counterpart of toBundle for fromSavedStateHandle, using the same key strings.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("documentPath", this.documentPath)
        result.set("documentUri", this.documentUri)
        result.set("documentName", this.documentName)
        result.set("isHyperLink", this.isHyperLink)
        result.set("mimeType", this.mimeType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResourceDocumentDownloadFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so later reads that
            // unparcel values resolve classes through it.
            bundle.classLoader = ResourceDocumentDownloadFragmentArgs::
                class.java.classLoader
            val __documentPath : String?
            if (bundle.containsKey("documentPath")) {
                // Bundle.getString returns null both for a stored null and for a value of another
                // type. Either case ends in the throw below.
                __documentPath = bundle.getString("documentPath")
                if (__documentPath == null) {
                    throw IllegalArgumentException("Argument \"documentPath\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is reported separately from a present-but-null one, so the message
                // shows which case occurred.
                throw IllegalArgumentException("Required argument \"documentPath\" is missing and does not have an android:defaultValue")
            }
            val __documentUri : String?
            if (bundle.containsKey("documentUri")) {
                __documentUri = bundle.getString("documentUri")
                if (__documentUri == null) {
                    throw IllegalArgumentException("Argument \"documentUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentUri\" is missing and does not have an android:defaultValue")
            }
            val __documentName : String?
            if (bundle.containsKey("documentName")) {
                __documentName = bundle.getString("documentName")
                if (__documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            val __isHyperLink : Boolean
            if (bundle.containsKey("isHyperLink")) {
                // A primitive read needs no null check. A present key holding a non-Boolean value
                // reads as false here instead of throwing.
                __isHyperLink = bundle.getBoolean("isHyperLink")
            } else {
                throw IllegalArgumentException("Required argument \"isHyperLink\" is missing and does not have an android:defaultValue")
            }
            val __mimeType : String?
            if (bundle.containsKey("mimeType")) {
                __mimeType = bundle.getString("mimeType")
                if (__mimeType == null) {
                    throw IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue")
            }
            // Every null or missing path above throws, so all four String locals are smart-cast to
            // non-null here.
            return ResourceDocumentDownloadFragmentArgs(__documentPath, __documentUri, __documentName,
                    __isHyperLink, __mimeType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResourceDocumentDownloadFragmentArgs {
            val __documentPath : String?
            if (savedStateHandle.contains("documentPath")) {
                // Reads from the handle with the value type taken from the local's declared type.
                __documentPath = savedStateHandle["documentPath"]
                if (__documentPath == null) {
                    throw IllegalArgumentException("Argument \"documentPath\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentPath\" is missing and does not have an android:defaultValue")
            }
            val __documentUri : String?
            if (savedStateHandle.contains("documentUri")) {
                __documentUri = savedStateHandle["documentUri"]
                if (__documentUri == null) {
                    throw IllegalArgumentException("Argument \"documentUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentUri\" is missing and does not have an android:defaultValue")
            }
            val __documentName : String?
            if (savedStateHandle.contains("documentName")) {
                __documentName = savedStateHandle["documentName"]
                if (__documentName == null) {
                    throw IllegalArgumentException("Argument \"documentName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentName\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable, unlike the Bundle path, because a SavedStateHandle can hold null
            // under a boolean key. A null is rejected just below.
            val __isHyperLink : Boolean?
            if (savedStateHandle.contains("isHyperLink")) {
                __isHyperLink = savedStateHandle["isHyperLink"]
                if (__isHyperLink == null) {
                    throw IllegalArgumentException("Argument \"isHyperLink\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isHyperLink\" is missing and does not have an android:defaultValue")
            }
            val __mimeType : String?
            if (savedStateHandle.contains("mimeType")) {
                __mimeType = savedStateHandle["mimeType"]
                if (__mimeType == null) {
                    throw IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __isHyperLink is smart-cast to Boolean, which matches the
            // constructor's non-null parameter.
            return ResourceDocumentDownloadFragmentArgs(__documentPath, __documentUri, __documentName,
                    __isHyperLink, __mimeType)
        }
    }
}
