package com.renbera.general

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.renbera.modules.chat.ChatManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Watches the process come to the foreground: the chat channels are refreshed then, so unread
 * counts are current when the user returns.
 */
class AppLifecycleObserver(
    private val context: Context,
    private val chatManager: ChatManager
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // A fresh scope on the main thread, not tied to owner, so the refresh is not cancelled
        // when the owner stops.
        CoroutineScope(Dispatchers.Main).launch {
            chatManager.refreshAllChatChannels()
        }
    }
}
