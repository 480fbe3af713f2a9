/*
 * Lists chat channels in a RecyclerView behind a fixed interests row. Position 0 is always the
 * interests row and position n shows channels[n - 1], so there is one more row than there are
 * channels. Unread counts and clicks go through the constructor's callbacks. setChannels swaps the
 * whole list and redraws every row.
 */
package com.renbera.modules.chat.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.databinding.ChatChannelRowBinding
import com.renbera.general.databinding.ChatInterestRowBinding
import com.renbera.modules.chat.api.model.ChatChannel

/**
 * The "My interests" row first, then one row per channel with its unread count.
 */
class ChatChannelAdapter(
    private val unreadCount: (String) -> Int,
    private val onInterestsClick: () -> Unit,
    private val onChannelClick: (ChatChannel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var channels: List<ChatChannel> = emptyList()

    inner class InterestViewHolder(val binding: ChatInterestRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.chatInterestContainer.setOnClickListener { onInterestsClick() }
        }
    }

    inner class ChannelViewHolder(val binding: ChatChannelRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: ChatChannel) {
            binding.chatChannelName.text = channel.channelName
            // The count is asked for on each bind, so a changed count only shows after the row is
            // rebound, for instance through setChannels.
            val count = unreadCount(channel.channelId)
            // Zero or negative counts hide the badge, though its text is still set.
            binding.unreadCountContainer.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.unreadCountText.text = count.toString()
            binding.chatChannelContainer.setOnClickListener { onChannelClick(channel) }
        }
    }

    /**
     * With two channels, positions 0, 1 and 2 give interests, channel 0 and channel 1.
     */
    override fun getItemViewType(position: Int) = if (position == 0) TYPE_INTERESTS else TYPE_CHANNEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_INTERESTS) {
            InterestViewHolder(ChatInterestRowBinding.inflate(inflater, parent, false))
        } else {
            ChannelViewHolder(ChatChannelRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Channel rows are shifted by one for the interests row, so position 1 binds channels[0].
        when (holder) {
            is InterestViewHolder -> holder.bind()
            is ChannelViewHolder -> holder.bind(channels[position - 1])
        }
    }

    /**
     * Never below 1, so the interests row shows even with no channels.
     */
    override fun getItemCount() = channels.size + 1

    fun setChannels(newChannels: List<ChatChannel>) {
        channels = newChannels
        // No diff is worked out: every row is rebound, which also refreshes the unread counts.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_INTERESTS = 0
        private const val TYPE_CHANNEL = 1
    }
}
