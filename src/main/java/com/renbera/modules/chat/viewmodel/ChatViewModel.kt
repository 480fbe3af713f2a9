/*
 * Backs the chat screens: it exposes a sorted channel list, returns sorted copies of cached
 * messages, and sends read, send and delete actions to ChatManager. Channels are refreshed through
 * ChatManager and then loaded from ChatApiService, and that flow's statuses drive the loading and
 * error state from FeatureViewModel. The actions for the current channel depend on
 * currentChannelId being set first, and each does nothing while it is null.
 */
package com.renbera.modules.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.chat.api.ChatApiService
import com.renbera.modules.chat.api.model.ChatChannel
import com.renbera.modules.chat.api.model.ChatMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatApiService: ChatApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Assigned only when a fetch succeeds, so an error leaves the last successful list visible.
     */
    private val _channels =  MutableLiveData<MutableList<ChatChannel>>()
    val channels: LiveData<MutableList<ChatChannel>> = _channels
    var currentChannelId: String? = null
    var insideMyInterestScreen = false
    var isAtBottom: Boolean = true

    /**
     * Runs in viewModelScope, so the load is cancelled when this ViewModel is cleared.
     */
    fun getMoreMessages(channelId: String) {
        viewModelScope.launch {
            loadMoreMessages(channelId, this@ChatViewModel)
        }
    }


    /**
     * The copy lets the sort leave ChatManager's stored list untouched, and an unknown channelId
     * gives an empty list. Sorting is ascending by numeric time, so created values "20", "5" and
     * null end up in the order 5, 20, null.
     */
    fun getMessages(channelId: String): ArrayList<ChatMessage> {
        val chatMessages = chatManager.chatMessagesMap[channelId]?.let { ArrayList(it) }
        chatMessages?.let {
            // "created" holds a numeric timestamp string
            chatMessages.sortWith(Comparator {
                    chatMessage1: ChatMessage?,chatMessage2: ChatMessage? ->
                val created1 = chatMessage1?.created?.toDouble()
                val created2 = chatMessage2?.created?.toDouble()
                // Messages without a timestamp keep their relative order and come after timed ones.
                if (created1 == null && created2 == null) 0
                else if (created1 == null) 1
                else if (created2 == null) -1
                else created1.compareTo(created2)
            })
            return chatMessages
        }
        return ArrayList()
    }

    /**
     * Turns the flag into one of two ChatManager calls.
     */
    fun setCurrentlyInChatScreen(inChatScreen: Boolean) {
        if (inChatScreen)
            chatManager.markCurrentlyInChatScreen()
        else chatManager.markNotCurrentlyInChatScreen()
    }

    /**
     * Returns before launching if there is no user or app id yet, so nothing changes in that case.
     */
    fun getChannels(refreshAllChannels: Boolean = true) {
        if (appSetupManager.currentUser.value == null) return
        if (appSetupManager.currentApp?.appId == null) return

        viewModelScope.launch {
            if (refreshAllChannels)
                chatManager.refreshAllChatChannels()

            // Read again after the refresh suspends, and collection is skipped silently if either
            // value has become null in the meantime.
            val app = appSetupManager.currentApp ?: return@launch
            val user = appSetupManager.currentUser.value ?: return@launch

            chatApiService.getChatChannels(app.appId!!, user).collect {  result->
                when (result.status) {
                        Status.SUCCESS -> {
                            setLoadingStatus(false)
                            // Data that is null or not an ArrayList gives an empty list, which
                            // clears the displayed channels. Names are compared ignoring case, and
                            // a missing name counts as "", so "beta", null, "Alpha" sorts to null,
                            // "Alpha", "beta".
                            val channels = result.data?.channels as? ArrayList<ChatChannel> ?: ArrayList()
                            channels.sortWith { o1, o2 ->
                                (o1?.channelName?:"").compareTo(o2?.channelName?:"", ignoreCase = true)
                            }
                            // Collection runs on viewModelScope's main dispatcher, so the value is
                            // set directly instead of posted.
                            _channels.value = channels
                        }
                        Status.ERROR -> {
                            setLoadingStatus(false)
                            setErrorMessage("Unable to get chat channels! Please try again")
                        }
                        Status.LOADING -> {
                            setLoadingStatus(true)
                        }
                    }
                }
        }
    }

    /**
     * Does nothing until currentChannelId is set.
     */
    fun markCurrentChannelAsRead() {
        if (currentChannelId != null) {
            chatManager.markAllMessagesAsSeen(chatChannelId = currentChannelId!!)
        }
    }

    fun sendChatMessage(message: String) {
        if (currentChannelId != null) {
            chatManager.sendChatMessage(currentChannelId!!, message)
        }
    }

    fun deleteChat(chat: ChatMessage?) {
        // Deletion needs all three conditions: a current channel, a non-null message, and a sender
        // matching the current user.
        if (currentChannelId != null && isChatMessageBelongToCurrentUser(chat) && chat != null) {
            chatManager.deleteChat(currentChannelId!!, chat)
        }
    }

    /**
     * Compares fireBaseUser values with ==, so a null chat and no signed-in user both give null
     * and the result is true. That is why deleteChat checks for null separately.
     */
    fun isChatMessageBelongToCurrentUser(chat: ChatMessage?) : Boolean {
        return chat?.fireBaseUser == (appSetupManager.currentUser.value)?.fireBaseUser
    }

    /**
     * Delegates directly, so the count is whatever ChatManager tracks for that channel.
     */
    fun getUnreadCountForAChannel(channelId: String): Int {
        return chatManager.getUnreadCountForAChannel(channelId)
    }
}
