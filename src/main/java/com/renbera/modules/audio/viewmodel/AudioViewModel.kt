/*
 * Loads an audio feed from the API service's flow and publishes its items as LiveData, with
 * loading and error state reported through the FeatureViewModel base. For each resource the flow
 * emits, LOADING turns the loading flag on and ERROR turns it off and sets a message. SUCCESS
 * turns the flag off and fills audioItems. isPodCast is read at each success to pick the response
 * shape, so it must be set before the feed is pulled.
 */
package com.renbera.modules.audio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.audio.api.AudioApiServiceInterface
import com.renbera.modules.audio.api.model.AudioItem
import com.renbera.modules.chat.ChatManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AudioViewModel @Inject constructor(
    private val apiService: AudioApiServiceInterface,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    var currentMediaTime: Long = 0
    var mediaDuration: Long = 0

    private val _audioItems = MutableLiveData<List<AudioItem>>()
    val audioItems: LiveData<List<AudioItem>> get() = _audioItems

    /**
     * True reads items nested under the response's result; false builds new items from the image
     * and playlist parts of the response's own items.
     */
    var isPodCast = true

    fun pullAudioFeed(url: String) {
        // viewModelScope cancels the collection when the view model is cleared.
        viewModelScope.launch {
            apiService.pullAudioFeed(url)
                .collect { audioFeedResource ->
                    when (audioFeedResource.status) {
                        Status.SUCCESS -> {
                            setLoadingStatus(false)
                            if (isPodCast) {
                                val audioFeedAndItems = audioFeedResource.data?.result
                                // A missing result or item list becomes an empty list, so
                                // observers see the feed cleared instead of old items.
                                _audioItems.value = audioFeedAndItems?.items ?: emptyList()
                            }

                            else {
                                val audioFeedAndItems = audioFeedResource.data
                                // Unlike the podcast branch, a null item list leaves audioItems
                                // unchanged.
                                audioFeedAndItems?.items?.let {
                                    val tempItems = it.map { audioItem ->
                                        AudioItem(
                                            title = audioItem.title,
                                            null,
                                            "https://" + audioItem.imageSquare?.distributionDomain + "/" + audioItem.imageSquare?.container + "" + audioItem.imageSquare?.image,
                                            "",
                                            "https://" + audioItem.playlist?.distributionDomain + "/" + audioItem.playlist?.container + "" + audioItem.playlist?.playlist
                                        )
                                    }
                                    _audioItems.value = tempItems
                                }
                            }
                        }
                        Status.LOADING -> setLoadingStatus(true)
                        Status.ERROR -> {
                            setLoadingStatus(false)
                            setErrorMessage("Unable to get audio feed! Please try again.")
                        }
                        else -> {}
                    }
                }
        }
    }
}
