/*
 * Gson body whose "apps" list stays null when the response omits it.
 */
package com.renbera.general

import com.renbera.general.api.model.AppObject
import com.google.gson.annotations.SerializedName

class AppSearchResponse {
    @SerializedName("apps")
    var apps: List<AppObject>? = null
}
