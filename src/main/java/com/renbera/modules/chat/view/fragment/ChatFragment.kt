/*
 * Shows one channel's messages and keeps the list in step with the view model. The channel id
 * comes from the fragment arguments and is set on the view model before anything else; sending,
 * deleting and paging all go through the view model, and three observers route its refresh signals
 * into showMessages. isAtBottom, held by the view model, decides whether a refresh scrolls to the
 * newest message or shows the new-messages button; the scroll listener and scrollToBottom keep it
 * current.
 */
package com.renbera.modules.chat.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.databinding.ChatActivityFragmentBinding
import com.renbera.modules.chat.view.adapter.ChatMessageAdapter
import com.renbera.modules.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One chat channel: its messages, kept up to date while the screen is shown, a field to send a
 * message, pull down for older messages and a long press to delete one's own message.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    private lateinit var messageAdapter: ChatMessageAdapter

    /**
     * requireArguments throws if the fragment has no arguments at all; a missing key yields an
     * empty id instead.
     */
    private val channelId: String
        get() = requireArguments().getString(Constants.CHAT_CHANNEL_ID) ?: ""

    override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java

    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): ChatActivityFragmentBinding = ChatActivityFragmentBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = arguments?.getString(Constants.CHAT_CHANNEL_NAME) ?: ""

    override fun onInitializeFragment() {
        // Set before markCurrentChannelAsRead is called, so any use it makes of currentChannelId
        // sees this channel.
        viewModel.currentChannelId = channelId
        viewModel.setCurrentlyInChatScreen(true)
        viewModel.markCurrentChannelAsRead()

        messageAdapter = ChatMessageAdapter(requireContext()) { message ->
            if (viewModel.isChatMessageBelongToCurrentUser(message) && !message.isSending) {
                showDialogWithActionButtons(
                    "",
                    getString(R.string.chat_delete_confirm),
                    "Delete",
                    "Cancel",
                    { viewModel.deleteChat(message) },
                    {}
                )
            }
        }
        binding.chatTable.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.chatTable.adapter = messageAdapter
        binding.chatTable.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once nothing is left below, so this is true
                // exactly at the bottom.
                viewModel.isAtBottom = !recyclerView.canScrollVertically(1)
                if (viewModel.isAtBottom) {
                    binding.newMessagesButton.visibility = View.GONE
                }
            }
        })
        binding.newMessagesButton.setOnClickListener { scrollToBottom() }

        binding.chatRefreshLayout.setOnRefreshListener {
            viewModel.getMoreMessages(channelId)
            // The spinner is stopped at once rather than when the older page arrives.
            binding.chatRefreshLayout.isRefreshing = false
        }

        binding.chatSendButton.setOnClickListener {
            // Trimmed, so a message of only spaces is never sent.
            val text = binding.chatTextInput.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.sendChatMessage(text)
                binding.chatTextInput.text.clear()
                scrollToBottom()
            }
        }

        // Sending needs the user's chat identity, which the Firebase sign-in gives
        val canSend = viewModel.appSetupManager.currentUser.value?.fireBaseUser != null
        binding.chatTextInput.isEnabled = canSend
        binding.chatSendButton.isEnabled = canSend
        if (!canSend) {
            binding.chatTextInput.hint = getString(R.string.chat_not_verified_text)
        }

        showMessages()
    }

    override fun initObservers() {
        // The first two signals redraw only when true; the third only when it names this channel.
        viewModel.chatManager.shouldRefreshChatMessages.observe(viewLifecycleOwner) { if (it) showMessages() }
        viewModel.chatManager.shouldRefreshChatMessagesForDelete.observe(viewLifecycleOwner) { if (it) showMessages() }
        viewModel.chatManager.refreshUnreadCountForChannelId.observe(viewLifecycleOwner) {
            if (it == channelId) showMessages()
        }
    }

    private fun showMessages() {
        val messages = viewModel.getMessages(channelId)
        // Read before any scrolling, because scrollToBottom sets isAtBottom to true.
        val wasAtBottom = viewModel.isAtBottom
        // Counted before setMessages replaces the list: 20 shown and 22 fetched with the user
        // scrolled up shows the button, while a delete that shrinks the list shows nothing.
        val hadCount = messageAdapter.itemCount
        messageAdapter.setMessages(messages)
        binding.emptyChatLayout.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
        if (wasAtBottom) {
            scrollToBottom()
        } else if (messages.size > hadCount) {
            binding.newMessagesButton.visibility = View.VISIBLE
        }
    }

    private fun scrollToBottom() {
        // On an empty list the index would be -1, so the scroll is skipped, but isAtBottom still
        // becomes true, so the first message to arrive is scrolled to.
        if (messageAdapter.itemCount > 0) {
            binding.chatTable.scrollToPosition(messageAdapter.itemCount - 1)
        }
        viewModel.isAtBottom = true
        binding.newMessagesButton.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        viewModel.setCurrentlyInChatScreen(true)
        viewModel.markCurrentChannelAsRead()
    }

    override fun onPause() {
        viewModel.setCurrentlyInChatScreen(false)
        super.onPause()
    }
}
