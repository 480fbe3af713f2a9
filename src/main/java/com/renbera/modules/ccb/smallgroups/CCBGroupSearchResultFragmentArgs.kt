/*
 * Holds the seven arguments of the group search-result screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store each property under a key
 * spelled exactly like the property. fromBundle and fromSavedStateHandle read those same keys back
 * and throw IllegalArgumentException when a key is absent or its value is null. Because of this,
 * renaming a key on one side alone breaks every read. A round trip such as
 * fromBundle(args.toBundle()) yields an object equal to args under data-class equality.
 */
package com.renbera.modules.ccb.smallgroups

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All seven properties are required and non-null, with no defaults. Equality, hashCode and copy
 * come from the data class and cover all seven.
 */
data class CCBGroupSearchResultFragmentArgs(
        val area: Int,
        val meetDay: Int,
        val meetTime: Int,
        val groupType: Int,
        val endpoint: String,
        val username: String,
        val password: String
) : NavArgs {
    /**
     * The four Ints go in with putInt and the three Strings with putString. The keys are the
     * literal property names that fromBundle expects.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("area", this.area)
        result.putInt("meetDay", this.meetDay)
        result.putInt("meetTime", this.meetTime)
        result.putInt("groupType", this.groupType)
        result.putString("endpoint", this.endpoint)
        result.putString("username", this.username)
        result.putString("password", this.password)
        return result
    }

    /**
     * This uses the same seven keys as toBundle. The Int values are stored boxed, which is why
     * fromSavedStateHandle reads them back as Int?.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("area", this.area)
        result.set("meetDay", this.meetDay)
        result.set("meetTime", this.meetTime)
        result.set("groupType", this.groupType)
        result.set("endpoint", this.endpoint)
        result.set("username", this.username)
        result.set("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCBGroupSearchResultFragmentArgs {
            // The bundle's class loader is set to this class's loader before any read, so
            // unparcelling the bundle's contents uses that loader.
            bundle.classLoader = CCBGroupSearchResultFragmentArgs::class.java.classLoader
            val __area : Int
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key.
            // Without it, an absent "area" would silently become area = 0, indistinguishable from
            // a real 0.
            if (bundle.containsKey("area")) {
                __area = bundle.getInt("area")
            } else {
                throw IllegalArgumentException("Required argument \"area\" is missing and does not have an android:defaultValue")
            }

            val __meetDay : Int
            if (bundle.containsKey("meetDay")) {
                __meetDay = bundle.getInt("meetDay")
            } else {
                throw IllegalArgumentException("Required argument \"meetDay\" is missing and does not have an android:defaultValue")
            }

            val __meetTime : Int
            if (bundle.containsKey("meetTime")) {
                __meetTime = bundle.getInt("meetTime")
            } else {
                throw IllegalArgumentException("Required argument \"meetTime\" is missing and does not have an android:defaultValue")
            }

            val __groupType : Int
            if (bundle.containsKey("groupType")) {
                __groupType = bundle.getInt("groupType")
            } else {
                throw IllegalArgumentException("Required argument \"groupType\" is missing and does not have an android:defaultValue")
            }

            // The type is declared String? because getString may return null. It becomes non-null
            // only after the check below passes.
            val __endpoint : String?
            if (bundle.containsKey("endpoint")) {
                __endpoint = bundle.getString("endpoint")
                // A key can be present yet mapped to null, for example after putString("endpoint",
                // null). containsKey alone does not rule that out, so this second check is needed.
                if (__endpoint == null) {
                    throw IllegalArgumentException("Argument \"endpoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endpoint\" is missing and does not have an android:defaultValue")
            }

            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }

            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }

            // Arguments are passed by position and must follow the constructor's declaration
            // order: area, meetDay, meetTime, groupType, endpoint, username, password.
            return CCBGroupSearchResultFragmentArgs(__area, __meetDay, __meetTime, __groupType, __endpoint, __username, __password)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CCBGroupSearchResultFragmentArgs {
            val __area : Int?
            if (savedStateHandle.contains("area")) {
                __area = savedStateHandle["area"]
                // A key that is present but holds null is rejected with a message saying integers
                // do not support null. That case differs from a missing key, which gets the
                // "Required argument" message below.
                if (__area == null) {
                    throw IllegalArgumentException("Argument \"area\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"area\" is missing and does not have an android:defaultValue")
            }

            val __meetDay : Int?
            if (savedStateHandle.contains("meetDay")) {
                __meetDay = savedStateHandle["meetDay"]
                if (__meetDay == null) {
                    throw IllegalArgumentException("Argument \"meetDay\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetDay\" is missing and does not have an android:defaultValue")
            }

            val __meetTime : Int?
            if (savedStateHandle.contains("meetTime")) {
                __meetTime = savedStateHandle["meetTime"]
                if (__meetTime == null) {
                    throw IllegalArgumentException("Argument \"meetTime\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meetTime\" is missing and does not have an android:defaultValue")
            }

            val __groupType : Int?
            if (savedStateHandle.contains("groupType")) {
                __groupType = savedStateHandle["groupType"]
                if (__groupType == null) {
                    throw IllegalArgumentException("Argument \"groupType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupType\" is missing and does not have an android:defaultValue")
            }

            val __endpoint : String?
            if (savedStateHandle.contains("endpoint")) {
                __endpoint = savedStateHandle["endpoint"]
                // As in fromBundle, a present endpoint must not be null. Both readers enforce the
                // same non-null rule for all three Strings.
                if (__endpoint == null) {
                    throw IllegalArgumentException("Argument \"endpoint\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endpoint\" is missing and does not have an android:defaultValue")
            }

            val __username : String?
            if (savedStateHandle.contains("username")) {
                __username = savedStateHandle["username"]
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }

            val __password : String?
            if (savedStateHandle.contains("password")) {
                __password = savedStateHandle["password"]
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }

            // By this point each local has passed its null check, so the smart casts let these
            // values satisfy the non-null constructor parameters.
            return CCBGroupSearchResultFragmentArgs(__area, __meetDay, __meetTime, __groupType, __endpoint, __username, __password)
        }
    }
}
