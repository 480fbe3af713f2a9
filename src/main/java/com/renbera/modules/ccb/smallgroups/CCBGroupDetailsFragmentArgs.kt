/*
 * Carries the single required SmallGroup argument of the group details screen between a navigation
 * Bundle or SavedStateHandle and a typed object, always under the key "smallGroup". toBundle and
 * toSavedStateHandle write the group, choosing Parcelable over Serializable by checking
 * SmallGroup's class, and fromBundle and fromSavedStateHandle read it back after the same checks.
 * Reading throws when the key is absent, when the stored value is null, or when SmallGroup
 * implements neither interface, so callers get either a non-null group or an exception.
 */
package com.renbera.modules.ccb.smallgroups

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renbera.modules.ccb.model.smallgroups.SmallGroup
import java.io.Serializable

data class CCBGroupDetailsFragmentArgs(
    val smallGroup: SmallGroup,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so the same branch is taken on every call;
        // Parcelable wins when SmallGroup implements both, and the key written here must match the
        // one read in fromBundle.
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putParcelable("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.putSerializable("smallGroup", this.smallGroup as Serializable)
        } else {
            throw UnsupportedOperationException(SmallGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.set("smallGroup", this.smallGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
            result.set("smallGroup", this.smallGroup as Serializable)
        } else {
            throw UnsupportedOperationException(SmallGroup::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCBGroupDetailsFragmentArgs {
            // Sets the class loader before reading so the stored SmallGroup can be restored with
            // this class's loader.
            bundle.classLoader = CCBGroupDetailsFragmentArgs::class.java.classLoader
            val __smallGroup : SmallGroup?
            if (bundle.containsKey("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // The key holds either a SmallGroup or null here; a stored value of any other
                    // type fails this cast with a ClassCastException.
                    __smallGroup = bundle.get("smallGroup") as SmallGroup?
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__smallGroup == null) {
                    throw IllegalArgumentException("Argument \"smallGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and does not have an android:defaultValue")
            }
            return CCBGroupDetailsFragmentArgs(__smallGroup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CCBGroupDetailsFragmentArgs {
            val __smallGroup : SmallGroup?
            if (savedStateHandle.contains("smallGroup")) {
                if (Parcelable::class.java.isAssignableFrom(SmallGroup::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmallGroup::class.java)) {
                    // contains was checked first, so a null from get here means a null was stored
                    // under the key, which the check below rejects.
                    __smallGroup = savedStateHandle.get<Any?>("smallGroup") as SmallGroup?
                } else {
                    throw UnsupportedOperationException(SmallGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__smallGroup == null) {
                    throw IllegalArgumentException("Argument \"smallGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallGroup\" is missing and does not have an android:defaultValue")
            }
            return CCBGroupDetailsFragmentArgs(__smallGroup)
        }
    }
}
