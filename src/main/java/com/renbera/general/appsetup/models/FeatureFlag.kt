/*
 * A serializable feature flag. Gson maps id, description and value by their annotations, while
 * name, currentValue and type fall back to their field names.
 */
package com.renbera.general.appsetup.models

import com.renbera.helpers.featureflags.FeatureFlagType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureFlag(
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("value")
    var neutralValue: Boolean?,
    var currentValue: Boolean?,
    var type: FeatureFlagType
) : Serializable
