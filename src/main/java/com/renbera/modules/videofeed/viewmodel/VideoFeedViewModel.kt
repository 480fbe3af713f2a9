/*
 * Loads a feature's standard video feed or its expanded video series through the API service, and
 * exposes the latest result of each as LiveData for a screen to observe. Each load collects a flow
 * of status-tagged responses in viewModelScope and updates the loading flag and error message
 * inherited from FeatureViewModel as each status arrives. setVideoList fills the standard result
 * directly, without making a request. The two results are kept in separate LiveData, so a load of
 * one never replaces the other.
 */
package com.renbera.modules.videofeed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.videofeed.api.VideoFeedApiServiceIntf
import com.renbera.modules.videofeed.api.model.expanded.ExpandedVideoResult
import com.renbera.modules.videofeed.api.model.standard.VideoConfig
import com.renbera.modules.videofeed.api.model.standard.VideoItem
import com.renbera.modules.videofeed.api.model.standard.VideoResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoFeedViewModel @Inject constructor(
    private val apiService: VideoFeedApiServiceIntf,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Only this class writes the mutable holders. Observers see them through the read-only
     * LiveData exposed alongside.
     */
    private val _videoResult = MutableLiveData<VideoResult>()
    val videoResult: LiveData<VideoResult> = _videoResult
    private val _expandedVideoResult = MutableLiveData<ExpandedVideoResult>()
    val expandedVideoResult: LiveData<ExpandedVideoResult> = _expandedVideoResult

    fun getVideoFeed(featureId: String?) {
        // A null or blank id is rejected before any request is made, and the loading flag is left
        // untouched.
        if (featureId.isNullOrBlank()) {
            setErrorMessage("Unable to get video feed! Please try again.")
            return
        }
        // The collection ends when the view model is cleared. Repeated calls each start a separate
        // collection, and any of them can post a result.
        viewModelScope.launch {
            apiService.getVideoFeed(featureId).collect { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // A SUCCESS response still counts as a failure unless its body status is
                        // the exact string "success".
                        if (response.data?.status == "success") {
                            _videoResult.value = response.data!!.result
                        } else {
                            setErrorMessage("Unable to get video feed! Please try again.")
                        }
                    }

                    // LOADING only raises the flag. The SUCCESS and ERROR branches both lower it
                    // before handling their outcome.
                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get video feed! Please try again.")
                    }
                }
            }
        }
    }

    fun getExpandedVideoFeed(featureId: String?) {
        if (featureId.isNullOrBlank()) {
            setErrorMessage("Unable to get video series! Please try again.")
            return
        }
        viewModelScope.launch {
            apiService.getExpandedVideoFeed(featureId).collect { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        if (response.data?.status == "success") {
                            // Unlike the standard feed, a null result here leaves the previous
                            // value in place and shows no error.
                            response.data!!.result?.let { _expandedVideoResult.value = it }
                        } else {
                            setErrorMessage("Unable to get video series! Please try again.")
                        }
                    }

                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get video series! Please try again.")
                    }
                }
            }
        }
    }

    fun setVideoList(videoConfig: VideoConfig?, videoList: List<VideoItem>?) {
        // Only the config and the list are set. The first and last constructor arguments are
        // passed as null, and the new value replaces any feed already loaded.
        _videoResult.value = VideoResult(null, videoConfig, videoList, null)
    }
}
