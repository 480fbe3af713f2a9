package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's info from the accounts server; pwCode is the parent web code that signs the
 * school web pages in.
 */
class UserInfo(
    @SerializedName("pwCode")
    var pwCode: String = ""
)
