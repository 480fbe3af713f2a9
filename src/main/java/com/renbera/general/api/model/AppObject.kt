package com.renbera.general.api.model

import com.google.gson.annotations.SerializedName

/**
 * The app the device is linked to: its id and key for the platform requests.
 */
class AppObject(
    @SerializedName("appId")
    var appId: String? = null,
    @SerializedName("apiKey")
    var apiKey: String? = null,
    @SerializedName("packageId")
    var packageId: String? = null,
    @SerializedName("appName")
    var appName: String? = null,
    @SerializedName("listingOnly")
    private var listingOnly: Boolean? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("distance")
    var distance: Double? = null
) {
    /**
     * A missing or null listingOnly counts as false. Only an explicit true marks the app
     * listing-only.
     */
    fun isListingOnly(): Boolean = listingOnly == true
}
