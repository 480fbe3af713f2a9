/*
 * Gson model with one nullable field, the locked-error message.
 */
package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

class TagConfig {
    @SerializedName("lockedErrorMessage")
    var lockedErrorMessage: String? = null
}
