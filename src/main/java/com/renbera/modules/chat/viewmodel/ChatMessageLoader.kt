package com.renbera.modules.chat.viewmodel

/**
 * Widens the channel's window by one page of older messages and listens to it again.
 */
fun loadMoreMessages(channelId: String, viewModel: ChatViewModel) {
    // The window grows before the listener restarts, so the new query takes in the extra page.
    viewModel.chatManager.incrementMessageSize(channelId)
    viewModel.chatManager.refreshSingleChannel(channelId)
}
