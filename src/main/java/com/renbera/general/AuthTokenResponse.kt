/*
 * Gson body with the "token" string, null when the response has none.
 */
package com.renbera.general

import com.google.gson.annotations.SerializedName

class AuthTokenResponse {
    @SerializedName("token")
    var token: String? = null
}
