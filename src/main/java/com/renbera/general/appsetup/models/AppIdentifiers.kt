/*
 * Gson model of the configuration's identifiers; each field is null when its key is absent.
 */
package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

class AppIdentifiers {
    @SerializedName("requestingIpAddress")
    var requestingIpAddress: String? = null

    @SerializedName("factsSISDistrictCode")
    var factsSISDistrictCode: String? = null
}
