package com.renbera.modules.tag.api.model

import com.google.gson.annotations.SerializedName

/**
 * An interest the user can follow. The flags are 0/1: a tag that is not public is locked, an
 * assigned tag is followed, and a chat-enabled tag has a chat channel.
 */
class Tag {
    /**
     * Every field stays null when its key is missing from the JSON.
     */
    @SerializedName("tag_id")
    var tagId: String? = null

    @SerializedName("title")
    var tagTitle: String? = null

    @SerializedName("is_public")
    var isPublic: Int? = null

    @SerializedName("is_assigned")
    var isAssigned: Int? = null

    @SerializedName("chat_enabled")
    var chatEnabled: Int? = null
}
