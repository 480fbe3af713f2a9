/*
 * Fetches one interactive video by feature id and publishes it as LiveData, reporting loading and
 * errors through the inherited FeatureViewModel setters. Each emission of the service's flow is
 * mapped by its status onto those setters or onto interactiveVideo.
 */
package com.renbera.modules.interactivevideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InteractiveVideoViewModel @Inject constructor(
    private val interactiveVideoApiService: InteractiveVideoApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    private val _interactiveVideo = MutableLiveData<InteractiveVideo>()
    val interactiveVideo: LiveData<InteractiveVideo> = _interactiveVideo

    /**
     * A null featureId sets the error message and returns without a request or any loading-state
     * change.
     */
    fun getVideoHTML(featureId: String?) {
        if (featureId == null) {
            setErrorMessage("Unable to get interactive video")
            return
        }
        viewModelScope.launch {
            interactiveVideoApiService.getInteractiveVideo(featureId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // A SUCCESS carrying null data stops loading but leaves interactiveVideo
                        // at its previous value, so observers get no new event.
                        it.data?.let { interactiveVideo ->
                            _interactiveVideo.value = interactiveVideo
                        }
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get interactive video")
                    }
                    // Loading is turned off only by SUCCESS or ERROR, and any other status leaves
                    // it as it was.
                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }
                    else -> {}
                }
            }
        }
    }
}
