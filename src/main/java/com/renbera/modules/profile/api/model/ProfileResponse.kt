package com.renbera.modules.profile.api.model

import com.google.gson.annotations.SerializedName

/**
 * The platform's answer to a profile request: "success" or not, whether a verification text or
 * email went out, and, for the active-payments check, its result.
 */
class ProfileResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("text_sent")
    var textSent: Boolean? = null

    @SerializedName("email_sent")
    var emailSent: Boolean? = null

    /**
     * The nested result of the active-payments check. It is null when the response has none.
     */
    @SerializedName("response")
    var response: ActivePaymentResponse? = null
}
