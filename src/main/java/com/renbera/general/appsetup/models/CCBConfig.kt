package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

/**
 * The small-group service's address and credentials for a ccb-groupfinder feature.
 */
class CCBConfig {
    /**
     * Filled by Gson; any key missing from the feature's configuration leaves its field null.
     */
    @SerializedName("endpoint")
    var endpoint: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null
}
