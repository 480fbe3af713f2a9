/*
 * Shows a list of audio or podcast items loaded from a feature URL, and opens the detail screen
 * for the item the user taps. onInitializeFragment sets the view model's podcast flag, attaches an
 * adapter that starts with an empty list, and calls pullAudioFeed. initObservers passes each
 * non-null list from audioItems into that adapter. A tap goes through handleAudioClick, which
 * navigates with the chosen AudioItem.
 */
package com.renbera.modules.audio.view.fragment

import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.AudioListviewBinding
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.audio.view.adapter.AudioAdapter
import com.renbera.modules.audio.viewmodel.AudioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioFragment : Hilt_AudioFragment<AudioViewModel, AudioListviewBinding>(){

    private val args: AudioFragmentArgs by navArgs()

    override fun getBindings(): AudioListviewBinding {
        return AudioListviewBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        // The flag is set before pullAudioFeed is called below.
        viewModel.isPodCast = args.isPodcast
        val layoutManager = LinearLayoutManager(context)
        binding.audioRecycler.layoutManager = layoutManager
        // The adapter starts empty, and rows arrive only through refreshAudioList. The click
        // lambda drops null items, so handleAudioClick always receives an item.
        binding.audioRecycler.adapter = AudioAdapter(emptyList(),binding.audioRecycler.context, args.isPodcast, {
            item-> if(item!=null){
                handleAudioClick(item)
            }
        })
        // The divider takes the layout manager's orientation, which is vertical by default for
        // LinearLayoutManager.
        binding.audioRecycler.addItemDecoration(DividerItemDecoration(binding.audioRecycler.context, layoutManager.orientation))
        viewModel.pullAudioFeed(args.featureUrl)
    }

    override fun initObservers() {
        viewModel.audioItems.observe(viewLifecycleOwner) { items ->
            items?.let { showFeed(it) }
        }
    }
    override fun showLoadingUI(loadingStatus: Boolean) {
        if(loadingStatus){
            binding.loadingIcon.visibility = View.VISIBLE
        }else{
            binding.loadingIcon.visibility = View.GONE
        }
    }

    private fun showFeed(newItems: List<AudioItem>) {
        // as? gives null when no AudioAdapter is attached. The ?. call then skips the update, so
        // that list is lost.
        val adapter = binding.audioRecycler.adapter as? AudioAdapter
        adapter?.refreshAudioList(newItems)
    }

    private fun handleAudioClick(item: AudioItem) {
        navigateToAnotherFragment(AudioFragmentDirections.toAudioDetailFragment(item))
    }

    override fun getViewModelClass(): Class<AudioViewModel> {
        return AudioViewModel::class.java
    }

    /**
     * The fragment itself is returned as the view model's scope.
     */
    override fun getViewModelScope(): AudioFragment = this
}
