/*
 * Holds the four navigation arguments an audio screen is opened with and moves them in and out of
 * a Bundle or a SavedStateHandle. All four methods use the same four string keys, each equal to
 * its property name, so a value written by toBundle or toSavedStateHandle comes back unchanged
 * from fromBundle or fromSavedStateHandle. The two readers require every key to be present and the
 * two strings to be non-null. Otherwise they throw IllegalArgumentException rather than fall back
 * to a default. Renaming a key in one method without the others breaks the round trip.
 */
package com.renbera.modules.audio.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument is required and none has a default. Because this is a data class, two instances
 * built from the same four values compare equal, for example when they are read back from a
 * Bundle.
 */
data class AudioFragmentArgs(
    val featureId: String,
    val featureUrl: String,
    val isPodcast: Boolean,
    val jumpToDetail: Boolean
) : NavArgs {

    /**
     * Each field goes under a key spelled exactly like the property. fromBundle looks up those
     * same keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("featureId", this.featureId)
        result.putString("featureUrl", this.featureUrl)
        result.putBoolean("isPodcast", this.isPodcast)
        result.putBoolean("jumpToDetail", this.jumpToDetail)
        return result
    }

    /**
     * This writes the same keys as toBundle, so fromSavedStateHandle can reverse it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["featureId"] = this.featureId
        result["featureUrl"] = this.featureUrl
        result["isPodcast"] = this.isPodcast
        result["jumpToDetail"] = this.jumpToDetail
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioFragmentArgs {
            // The class loader is set before any read so that the Bundle uses this class's loader
            // when it unparcels its contents.
            bundle.classLoader = AudioFragmentArgs::class.java.classLoader
            val featureId: String?
            if (bundle.containsKey("featureId")) {
                featureId = bundle.getString("featureId")
                if (featureId == null) {
                    throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
            }
            val featureUrl: String?
            if (bundle.containsKey("featureUrl")) {
                featureUrl = bundle.getString("featureUrl")
                if (featureUrl == null) {
                    throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
            }
            val isPodcast: Boolean
            // A Bundle boolean read cannot yield null, so only presence is checked. A value of
            // another type stored under this key reads as false instead of throwing.
            if (bundle.containsKey("isPodcast")) {
                isPodcast = bundle.getBoolean("isPodcast")
            } else {
                throw IllegalArgumentException("Required argument \"isPodcast\" is missing and does not have an android:defaultValue")
            }
            val jumpToDetail: Boolean
            if (bundle.containsKey("jumpToDetail")) {
                jumpToDetail = bundle.getBoolean("jumpToDetail")
            } else {
                throw IllegalArgumentException("Required argument \"jumpToDetail\" is missing and does not have an android:defaultValue")
            }
            return AudioFragmentArgs(featureId, featureUrl, isPodcast, jumpToDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioFragmentArgs {
            // Unlike fromBundle, every read here returns a nullable value, so even the two
            // booleans need an explicit null check.
            val featureId: String?
            if (savedStateHandle.contains("featureId")) {
                featureId = savedStateHandle["featureId"]
                if (featureId == null) {
                    throw IllegalArgumentException("Argument \"featureId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureId\" is missing and does not have an android:defaultValue")
            }
            val featureUrl: String?
            if (savedStateHandle.contains("featureUrl")) {
                featureUrl = savedStateHandle["featureUrl"]
                if (featureUrl == null) {
                    throw IllegalArgumentException("Argument \"featureUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"featureUrl\" is missing and does not have an android:defaultValue")
            }
            val isPodcast: Boolean?
            if (savedStateHandle.contains("isPodcast")) {
                isPodcast = savedStateHandle["isPodcast"]
                if (isPodcast == null) {
                    throw IllegalArgumentException("Argument \"isPodcast\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isPodcast\" is missing and does not have an android:defaultValue")
            }
            val jumpToDetail: Boolean?
            if (savedStateHandle.contains("jumpToDetail")) {
                jumpToDetail = savedStateHandle["jumpToDetail"]
                if (jumpToDetail == null) {
                    throw IllegalArgumentException("Argument \"jumpToDetail\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jumpToDetail\" is missing and does not have an android:defaultValue")
            }
            // Each local has passed its null check by this point, so it is smart-cast to the
            // non-null parameter type.
            return AudioFragmentArgs(featureId, featureUrl, isPodcast, jumpToDetail)
        }
    }
}
