/*
 * Gson model of the setup response; any field whose key is missing stays null.
 */
package com.renbera.general.appsetup.models

import com.renbera.general.api.model.AppObject
import com.google.gson.annotations.SerializedName

/**
 * The app's setup from the platform: its identity, configuration, features and feature flags.
 */
class AppSetup {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("apiKey")
    var apiKey: String? = null

    @SerializedName("packageId")
    var packageId: String? = null

    @SerializedName("listingOnly")
    var listingOnly: Boolean? = null

    @SerializedName("configuration")
    var configuration: AppConfiguration? = null

    @SerializedName("features")
    var features: List<AppFeature>? = null

    @SerializedName("featureFlags")
    var featureFlags: List<FeatureFlag>? = null

    /**
     * Copies five fields, nulls included, into an AppObject in the order id, apiKey, packageId,
     * name, listingOnly; configuration, features and flags are dropped.
     */
    fun toAppObject(): AppObject = AppObject(id, apiKey, packageId, name, listingOnly)
}
