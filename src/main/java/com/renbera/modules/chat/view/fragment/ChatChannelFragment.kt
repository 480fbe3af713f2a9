/*
 * Lists the chat channels and lets the user open one. onInitializeFragment builds the adapter with
 * three callbacks into the view model and navigation, attaches it to the RecyclerView and asks the
 * view model for channels; rows reach the adapter only through the channels observer set in
 * initObservers. Because channelAdapter is lateinit, initObservers must run after
 * onInitializeFragment, or reading it throws.
 */
package com.renbera.modules.chat.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.Constants
import com.renbera.general.NavGraphDirections
import com.renbera.general.R
import com.renbera.general.databinding.FragmentChatChannelBinding
import com.renbera.modules.chat.view.adapter.ChatChannelAdapter
import com.renbera.modules.chat.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat channels of the app, each with its unread count; a channel opens its chat.
 */
@AndroidEntryPoint
class ChatChannelFragment : Hilt_ChatChannelFragment() {

    private lateinit var channelAdapter: ChatChannelAdapter

    override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java

    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): FragmentChatChannelBinding = FragmentChatChannelBinding.inflate(layoutInflater)

    override fun onInitializeFragment() {
        channelAdapter = ChatChannelAdapter(
            { viewModel.getUnreadCountForAChannel(it) },
            { navigateToAnotherFragment(NavGraphDirections.toTagsFragment()) },
            { channel ->
                try {
                    // Passes the channel id and name under the keys that ChatFragment reads back
                    // for its channel and its title. navigate throws when the current destination
                    // cannot reach chatFragment, as after a quick second tap, so the catch shows a
                    // toast instead of crashing.
                    findNavController().navigate(
                        R.id.chatFragment,
                        bundleOf(
                            Constants.CHAT_CHANNEL_ID to channel.channelId,
                            Constants.CHAT_CHANNEL_NAME to channel.channelName
                        ),
                        defaultNavOptions
                    )
                } catch (e: Exception) {
                    showToastMessage("Unable to open the chat channel.")
                }
            }
        )
        binding.chatChannelRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.chatChannelRecyclerview.adapter = channelAdapter
        viewModel.getChannels()
    }

    override fun initObservers() {
        viewModel.channels.observe(viewLifecycleOwner) { channelAdapter.setChannels(it) }
        viewModel.chatManager.refreshUnreadCountForChannelId.observe(viewLifecycleOwner) {
            // The emitted channel id is ignored, so any channel's count change redraws every row.
            channelAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        binding.channelLoadingIcon.visibility = if (loadingStatus) View.VISIBLE else View.GONE
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }
}
