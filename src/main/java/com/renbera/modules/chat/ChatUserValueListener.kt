package com.renbera.modules.chat

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.HashMap

/**
 * Listens to the sender's user record of one message; once it is read, the message is built with
 * the sender's name and avatar and added to its channel.
 */
class ChatUserValueListener(
    private val messageId: String?,
    private val chatManager: ChatManager,
    private val channelId: String,
    private val messageObj: HashMap<*, *>
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // Nothing is added if the user record is missing or not a map, the message id is null, or
        // the message cannot be built.
        val userData = snapshot.value as? HashMap<*, *> ?: return
        val chatMessage = chatManager.buildChatMessage(channelId, messageId ?: return, messageObj, userData) ?: return
        // The sending copy is removed before the stored message is added, so the message does not
        // show twice.
        chatManager.removeSendingMessaggeFromChannel(channelId)
        chatManager.addMessageToChannel(channelId, chatMessage)
        // The refresh flags are set only after the channel list has changed, so observers see the
        // new message.
        chatManager._shouldRefreshChatMessages.value = true
        chatManager._shouldRefreshChatMessagesForDelete.value = false
        chatManager._refreshUnreadCountForChannelId.value = channelId
    }

    /**
     * A cancelled read adds nothing.
     */
    override fun onCancelled(error: DatabaseError) {
    }
}
