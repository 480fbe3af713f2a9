package com.renbera.modules.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.api.ChatApiService
import com.renbera.modules.chat.api.model.ChatMessage
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class ChatManager @Inject constructor(
    private val appSetupManager: AppSetupManager,
    private val chatApiService: ChatApiService
) {

    internal val _refreshUnreadCountForChannelId = MutableLiveData<String>()
    val refreshUnreadCountForChannelId: LiveData<String>
        get() = _refreshUnreadCountForChannelId

    internal val _shouldRefreshChatMessages = MutableLiveData<Boolean>()
    val shouldRefreshChatMessages: LiveData<Boolean>
        get() = _shouldRefreshChatMessages

    internal val _shouldRefreshChatMessagesForDelete = MutableLiveData<Boolean>()
    val shouldRefreshChatMessagesForDelete: LiveData<Boolean>
        get() = _shouldRefreshChatMessagesForDelete

    var currentlyInChatScreen = false
        private set

    val chatMessagesMap = HashMap<String, ArrayList<ChatMessage>?>()
    private val chatChannelSizeMap = HashMap<String, Int>()
    internal val messageAlreadyAddedMap = HashMap<String, Boolean>()
    private val chatChannelListenerMap = HashMap<String, Pair<Query, ChildEventListener>>()

    fun markCurrentlyInChatScreen() {
        currentlyInChatScreen = true
    }

    fun markNotCurrentlyInChatScreen() {
        currentlyInChatScreen = false
    }

    fun getTotalUnreadCount(): Int {
        var unreadMessageCount = 0
        for (mapElement in chatMessagesMap) {
            unreadMessageCount += getUnreadCountForAChannel(mapElement.key)
        }
        return unreadMessageCount
    }

    fun getUnreadCountForAChannel(chatChannelId: String): Int {
        val chats = chatMessagesMap[chatChannelId] ?: ArrayList()
        val unreadChats = chats.filter { !it.isSeenByCurrentUser }
        return unreadChats.count()
    }

    private fun markMessageAsSeen(chatChannelId: String, chat: ChatMessage) {
        appSetupManager.currentUser.value?.apply {
            if (!fireBaseUser.isNullOrEmpty()) {
                chat.isSeenByCurrentUser = true

                // add firebase id as seen if not already present
                if (chat.seenBy?.contains(this.fireBaseUser) == false) {
                    chat.seenBy?.add(this.fireBaseUser)
                }

                val chatFirebasePath =
                    "apps/${appSetupManager.currentApp?.appId}/channels/${chatChannelId}/messages/${chat.messageId}"
                val firebaseDatabase = FirebaseDatabase.getInstance()
                val myRef = firebaseDatabase.getReference(chatFirebasePath)
                val chatData = HashMap<String, Any>()
                chatData["created"] = chat.created.toLong()
                chatData["firebase_user_id"] = chat.fireBaseUser ?: ""
                chatData["message"] = chat.messageText
                chatData["modified"] = ServerValue.TIMESTAMP
                val seenByList = chat.seenBy ?: listOf(chat.fireBaseUser ?: "")
                chatData["seen_by"] = seenByList

                myRef.setValue(chatData)
                _refreshUnreadCountForChannelId.value = chatChannelId
            }
        }
    }

    fun markAllMessagesAsSeen(chatChannelId: String) {
        chatMessagesMap[chatChannelId]?.forEach {
            // A message still being sent has no key in the database yet.
            if (!it.isSending) markMessageAsSeen(chatChannelId, it)
        }
    }


    suspend fun refreshAllChatChannels() {
        appSetupManager.currentApp?.let { app ->
            if (!app.appId.isNullOrEmpty()) {
                appSetupManager.currentUser.value?.let { user ->
                    val refreshChatChannelsResponse =
                        chatApiService.refreshChatChannels(app.appId!!, user)
                    if (refreshChatChannelsResponse.status == Status.SUCCESS) {
                        refreshChatChannelsResponse.data?.channels?.forEach {
                            chatChannelSizeMap[it.channelId] = 20
                            setUpChatChannelListener(it.channelId)
                        }
                        refreshChatChannelsResponse.data?.channels
                    }
                }
            }
        }
    }

    fun refreshSingleChannel(channelId: String) {
        setUpChatChannelListener(channelId)
    }

    fun incrementMessageSize(channelId: String) {
        if (chatChannelSizeMap.containsKey(channelId)) {
            val channelSize = chatChannelSizeMap[channelId]
            if (channelSize != null) {
                val incrementedChannelSize = channelSize + 20
                chatChannelSizeMap[channelId] = incrementedChannelSize
            }
        }
    }

    internal fun addMessageToChannel(chatChannelId: String, message: ChatMessage) {
        if (messageAlreadyAddedMap[message.messageId] == true) {
            return
        }
        val messageList = chatMessagesMap[chatChannelId]
        if (messageList != null) {
            messageList.add(message)
        } else {
            chatMessagesMap[chatChannelId] = arrayListOf(message)
        }
        messageAlreadyAddedMap[message.messageId] = true
    }

    internal fun removeSendingMessaggeFromChannel(chatChannelId: String) {
        val messageList = chatMessagesMap[chatChannelId]
        if (messageList != null) {
            messageList.removeAll { it.isSending }
        }
    }

    internal fun buildChatMessage(
        chatChannelId: String,
        messageKey: String,
        messageData: HashMap<*, *>,
        userData: HashMap<*, *>
    ): ChatMessage? {
        if (appSetupManager.currentUser.value?.fireBaseUser == null) {
            return null
        }

        val chatMessage = ChatMessage()
        chatMessage.messageId = messageKey
        chatMessage.messageText = messageData["message"].toString()
        chatMessage.created = messageData["created"].toString()

        // create date and time
        val date = Date()
        date.time = chatMessage.created.toLong()
        val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        chatMessage.chatDate = sdf.format(date)
        val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)
        chatMessage.chatTime = timeFormatter.format(date)

        chatMessage.fireBaseUser = messageData["firebase_user_id"].toString()

        if (userData.containsKey("avatar")) {
            chatMessage.senderAvatar = userData["avatar"].toString()
        }

        var senderDisplayName = ""
        if (userData["first_name"].toString().isNotBlank()) {
            chatMessage.senderFirstName = userData["first_name"].toString()
            senderDisplayName = chatMessage.senderFirstName
        }

        if (userData["last_name"].toString().isNotBlank()) {
            chatMessage.senderLastName = userData["last_name"].toString()
            senderDisplayName = "$senderDisplayName ${chatMessage.senderLastName}"
        }

        chatMessage.senderDisplayName = senderDisplayName

        val seenByData = (messageData["seen_by"] as? ArrayList<String>) ?: ArrayList()

        chatMessage.isSeenByCurrentUser =
            seenByData.any { it == appSetupManager.currentUser.value?.fireBaseUser }

        when (currentlyInChatScreen) {
            true -> {
                if (!chatMessage.isSeenByCurrentUser) {
                    appSetupManager.currentUser.value?.let {
                        seenByData.add(it.fireBaseUser!!)
                        chatMessage.seenBy = seenByData
                        markMessageAsSeen(chatChannelId, chatMessage)
                    }
                } else {
                    chatMessage.isSeenByCurrentUser = true
                }
                chatMessage.seenBy = seenByData
            }
            else -> {
                chatMessage.seenBy = seenByData
            }
        }

        return chatMessage
    }

    fun sendChatMessage(channelId: String, message: String) {
        appSetupManager.currentUser.value?.let { currentUser ->
            if (currentUser.fireBaseUser?.isNotBlank() == true) {
                val chatFirebasePath =
                    "apps/${appSetupManager.currentApp?.appId}/channels/${channelId}/messages"
                val firebaseDatabase = FirebaseDatabase.getInstance()
                val myRef = firebaseDatabase.getReference(chatFirebasePath)
                val uniquePushID = myRef.push().key
                val messageText = message
                val seenBy = listOf(currentUser.fireBaseUser)

                val chatData = HashMap<String, Any?>()
                chatData["created"] = ServerValue.TIMESTAMP
                chatData["firebase_user_id"] = currentUser.fireBaseUser
                chatData["message"] = messageText
                chatData["modified"] = ServerValue.TIMESTAMP
                chatData["seen_by"] = seenBy

                if (uniquePushID != null) {
                    myRef.child(uniquePushID).setValue(chatData)
                }

                val tempChatMessage = ChatMessage()
                tempChatMessage.isSending = true
                tempChatMessage.isSeenByCurrentUser = true
                tempChatMessage.messageText = message

                val date = Date()
                tempChatMessage.created = "${date.time}"
                tempChatMessage.messageId = tempChatMessage.created

                // create date and time
                date.time = Date().time
                val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.US)
                tempChatMessage.chatDate = sdf.format(date)

                tempChatMessage.chatTime = "Sending"

                val messageIdString = "$date"
                tempChatMessage.messageId = messageIdString

                tempChatMessage.fireBaseUser = currentUser.fireBaseUser
                tempChatMessage.senderFirstName = currentUser.firstName
                tempChatMessage.senderLastName = currentUser.lastName
                tempChatMessage.senderDisplayName = "${currentUser.firstName} ${currentUser.lastName}"
                tempChatMessage.senderAvatar = currentUser.profilePhotoUrl

                addMessageToChannel(channelId, tempChatMessage)
                _shouldRefreshChatMessages.value = true
                _shouldRefreshChatMessagesForDelete.value = false
            }
        }
    }

    fun deleteChat(channelId: String, chat: ChatMessage) {
        val chatFirebasePath =
            "apps/${appSetupManager.currentApp?.appId}/channels/${channelId}/messages/${chat.messageId}"
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val myRef = firebaseDatabase.getReference(chatFirebasePath)
        myRef.removeValue()

        // keep an archived copy of the deleted message
        val archivedPath =
            "apps/${appSetupManager.currentApp?.appId}/channels/${channelId}/archived/${chat.messageId}"
        val firebaseDatabaseArchived = FirebaseDatabase.getInstance()
        val myRefArchived = firebaseDatabaseArchived.getReference(archivedPath)
        val clonedChat = HashMap<String, Any?>()
        clonedChat["created"] = chat.created
        clonedChat["modified"] = ServerValue.TIMESTAMP
        clonedChat["message"] = chat.messageText
        clonedChat["firebase_user_id"] = chat.fireBaseUser
        clonedChat["seen_by"] = chat.seenBy
        myRefArchived.setValue(clonedChat)
    }

    fun clear() {
        chatMessagesMap.clear()
        messageAlreadyAddedMap.clear()
    }

    private fun setUpChatChannelListener(chatChannelId: String) {
        val chatFirebasePath =
            "apps/${appSetupManager.currentApp?.appId}/channels/${chatChannelId}/messages"
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val myRef = firebaseDatabase.getReference(chatFirebasePath)
        val ref = myRef.orderByKey()
        // The channel's earlier listener stops, so only the newest window of messages is listened to.
        chatChannelListenerMap.remove(chatChannelId)?.let { (query, listener) -> query.removeEventListener(listener) }
        val query = ref.limitToLast(chatChannelSizeMap[chatChannelId] ?: 20)
        chatChannelListenerMap[chatChannelId] = query to query
            .addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildKey: String?) {
                    val messageObj = dataSnapshot.value as HashMap<*, *>?
                    val messageId = dataSnapshot.key

                    if (messageObj != null) {
                        val userPath = "users/${messageObj["firebase_user_id"]}"
                        val myRef = firebaseDatabase.getReference(userPath)
                        myRef.addValueEventListener(
                            ChatUserValueListener(
                                messageId,
                                this@ChatManager,
                                chatChannelId,
                                messageObj
                            )
                        )
                    }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    val messageID = dataSnapshot.key
                    chatMessagesMap[chatChannelId] =
                        chatMessagesMap[chatChannelId]?.filter { it.messageId != messageID } as? ArrayList<ChatMessage>
                    if (messageID != null) {
                        messageAlreadyAddedMap[messageID] = false
                    }
                    _shouldRefreshChatMessages.value = false
                    _shouldRefreshChatMessagesForDelete.value = true
                    _refreshUnreadCountForChannelId.value = chatChannelId
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
    }

}
