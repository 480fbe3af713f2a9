/*
 * Gson model of an image: a numeric id and a url, both nullable.
 */
package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

class Image {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("url")
    var url: String? = null
}
