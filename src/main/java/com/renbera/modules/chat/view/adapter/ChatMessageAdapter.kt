/*
 * Shows a chat in a RecyclerView, using one of three row styles chosen from each message and the
 * one before it. getItemViewType compares chatDate and fireBaseUser with the previous message,
 * onCreateViewHolder inflates the matching binding, and each holder fills its views. Every row
 * sends long presses to the callback. Header rows load the sender's avatar through Glide with a
 * placeholder. setMessages replaces the list and redraws it, keeping the order it is given.
 */
package com.renbera.modules.chat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.ChatDateHeaderRowBinding
import com.renbera.general.databinding.ChatMessageRowBinding
import com.renbera.general.databinding.ChatPictureHeaderRowBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.chat.api.model.ChatMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Messages oldest first. The first message of a day starts with the date, the first of a run by
 * one sender shows the sender's avatar and name, and the rest show only their text and time.
 */
class ChatMessageAdapter(
    private val context: Context,
    private val onMessageLongClick: (ChatMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var messages: List<ChatMessage> = emptyList()

    inner class DateHeaderViewHolder(val binding: ChatDateHeaderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage) {
            // Compared as text, so today's messages read as today only when chatDate uses this
            // same pattern in US English; any other date is shown as stored.
            val today = SimpleDateFormat("MMMM d, yyyy", Locale.US).format(Date())
            binding.chatDateHeaderText.text =
                if (message.chatDate == today) context.getString(R.string.chat_date_today) else message.chatDate
            binding.senderName.text = message.senderDisplayName
            binding.chatTime.text = message.chatTime
            binding.messageText.text = message.messageText
            loadAvatar(message, binding.chatHeaderAvatar)
            // Returning true consumes the long press, so it is not also treated as a click.
            binding.root.setOnLongClickListener { onMessageLongClick(message); true }
        }
    }

    inner class PictureHeaderViewHolder(val binding: ChatPictureHeaderRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage) {
            binding.senderName.text = message.senderDisplayName
            binding.chatTime.text = message.chatTime
            binding.messageText.text = message.messageText
            loadAvatar(message, binding.chatHeaderAvatar)
            binding.root.setOnLongClickListener { onMessageLongClick(message); true }
        }
    }

    inner class MessageViewHolder(val binding: ChatMessageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessage) {
            // Plain rows show no name or avatar because they follow a row for the same sender on
            // the same day.
            binding.plainChatMessage.text = message.messageText
            binding.plainChatTime.text = message.chatTime
            binding.root.setOnLongClickListener { onMessageLongClick(message); true }
        }
    }

    private fun loadAvatar(message: ChatMessage, imageView: ImageView) {
        // The placeholder is shown until the avatar loads.
        GlideApp.with(context)
            .load(message.senderAvatar)
            .placeholder(R.drawable.chat_profile_placeholder)
            .into(imageView)
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // getOrNull gives null at position 0, so the first message always starts with a date
        // header.
        val previous = messages.getOrNull(position - 1)
        return when {
            // A day change outranks a sender change. Example: A on day 1, A on day 1, B on day 1,
            // B on day 2 gives a date header, a plain row, a picture header and a date header.
            previous == null || previous.chatDate != message.chatDate -> TYPE_DATE_HEADER
            previous.fireBaseUser != message.fireBaseUser -> TYPE_PICTURE_HEADER
            else -> TYPE_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DATE_HEADER -> DateHeaderViewHolder(ChatDateHeaderRowBinding.inflate(inflater, parent, false))
            TYPE_PICTURE_HEADER -> PictureHeaderViewHolder(ChatPictureHeaderRowBinding.inflate(inflater, parent, false))
            else -> MessageViewHolder(ChatMessageRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Every holder reads the message at its own position; getItemViewType has already picked its
     * style.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> holder.bind(messages[position])
            is PictureHeaderViewHolder -> holder.bind(messages[position])
            is MessageViewHolder -> holder.bind(messages[position])
        }
    }

    override fun getItemCount() = messages.size

    fun setMessages(newMessages: List<ChatMessage>) {
        messages = newMessages
        // Row styles depend on neighbouring messages, so a full redraw keeps headers right after
        // messages are inserted or removed.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_DATE_HEADER = 0
        private const val TYPE_PICTURE_HEADER = 1
        private const val TYPE_MESSAGE = 2
    }
}
