/*
 * A chat channel's id, used as its key, and optional name.
 */
package com.renbera.modules.chat.api.model

class ChatChannel(
    val channelId: String,
    val channelName: String?
)
