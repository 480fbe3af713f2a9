/*
 * Gson holder for has_active_payments. The flag stays null when the field is absent.
 */
package com.renbera.modules.profile.api.model

import com.google.gson.annotations.SerializedName

class ActivePaymentResponse {
    @SerializedName("has_active_payments")
    var hasActivePayments: Boolean? = null
}
