package com.renbera.general.api.model

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The user's profile. The server's JSON is read by EndUserDeserializer; the fields marked
 * with Expose are the ones sent back to the server.
 */
@JsonAdapter(EndUserDeserializer::class)
class EndUser {
    @Expose
    @SerializedName("end_user_id")
    var endUserId: String? = null

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    @Expose
    @SerializedName("phone")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("street_one")
    var streetAddress: String? = null

    @Expose
    @SerializedName("postal_code")
    var postalCode: String? = null

    /**
     * This and the other fields without Expose are not among those sent back to the server.
     */
    var isPhoneVerified: Boolean? = null

    var hasPasscode: Boolean? = null

    @Expose
    @SerializedName("birthdate")
    var birthDate: String? = null

    /**
     * Travels as "headline" in JSON, so renaming the property leaves the wire key unchanged.
     */
    @Expose
    @SerializedName("headline")
    var bio: String? = null

    var profilePhotoUrl: String? = null

    var hasProfilePhoto: Boolean? = null

    var firebaseToken: String? = null

    var fireBaseUser: String? = null

    /**
     * Sent as "identifier". The key is fixed by SerializedName, not by the property name.
     */
    @Expose
    @SerializedName("identifier")
    var deviceId: String? = null

    @Expose
    @SerializedName("app_id")
    var appId: String? = null

    @Expose
    @SerializedName("campus_id")
    var campusId: String? = null

    /**
     * Transient keeps the picked photo out of Gson output, since Gson skips transient fields by
     * default.
     */
    @Transient
    var selectedProfilePhoto: Bitmap? = null

    /**
     * A profile is complete once it has a first and last name, a phone number and an email.
     */
    fun profileIsComplete(): Boolean {
        // Blank counts as missing, so a name of only spaces fails. Address, postal code and birth
        // date are not required.
        return !firstName.isNullOrBlank() && !lastName.isNullOrBlank() &&
            !phoneNumber.isNullOrBlank() && !email.isNullOrBlank()
    }
}
