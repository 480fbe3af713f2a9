package com.renbera.modules.chat.api.model

/**
 * The chat channels the user can see; status is "success" when channels holds them, otherwise
 * errors tells why.
 */
class ChatChannelResponse(
    val status: String?,
    val errors: List<String>?,
    val channels: List<ChatChannel>?
)
