/*
 * Gson model of one link; title, url and image are each null when left out.
 */
package com.renbera.general.appsetup.models

import com.google.gson.annotations.SerializedName

/**
 * One link of a url_listview feature.
 */
class ConfigUrl {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("image")
    var image: Image? = null
}
