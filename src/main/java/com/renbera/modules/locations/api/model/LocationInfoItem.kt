/*
 * Holds one location's details as parsed by Gson, with the JSON keys address1, address2 and
 * email_subject mapped onto renamed properties; every field is nullable, and Parcelize lets
 * instances be written to and read from a Parcel.
 */
package com.renbera.modules.locations.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInfoItem(
    val description: String?,
    val state: String?,
    val phone: String?,
    val serviceTimes: String?,
    @SerializedName("address1") val address: String?,
    @SerializedName("address2") val address2: String?,
    val zip: String?,
    @SerializedName("email_subject") val emailSubject: String?,
    val city: String?,
    val email: String?,
    val name: String?,
    val images: List<LocationImageItem>?
) : Parcelable
