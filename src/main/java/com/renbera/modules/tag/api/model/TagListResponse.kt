/*
 * Gson model of a tag list reply: a status string and its Tag items.
 */
package com.renbera.modules.tag.api.model

import com.google.gson.annotations.SerializedName

class TagListResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("items")
    var items: List<Tag>? = null
}
