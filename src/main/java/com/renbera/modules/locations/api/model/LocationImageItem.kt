/*
 * A location image; url may be null and is Parcelable.
 */
package com.renbera.modules.locations.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationImageItem(
    val url: String?
) : Parcelable
