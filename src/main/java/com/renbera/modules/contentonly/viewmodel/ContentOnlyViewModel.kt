/*
 * Fetches a config item from a URL through the service's flow and publishes it as LiveData. Each
 * emitted status is mapped onto the inherited loading and error state. A missing URL fails at once
 * without launching anything. Collection runs in viewModelScope, so it stops when the view model
 * is cleared.
 */
package com.renbera.modules.contentonly.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.contentonly.api.ContentOnlyService
import com.renbera.modules.contentonly.model.ConfigListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContentOnlyViewModel
@Inject
constructor(
    private var aboutUsService: ContentOnlyService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
) : FeatureViewModel(appSetupManager, chatManager) {
    private val _retrievedConfig = MutableLiveData<ConfigListItem>()
    val retrievedConfig: LiveData<ConfigListItem> = _retrievedConfig

    fun retrieveConfig(url: String?) {
        // A null, empty or whitespace-only URL reports the error straight away, makes no request
        // and leaves the loading status untouched.
        if (url.isNullOrBlank()) {
            setErrorMessage("Failed to retrieve About Us content!")
            return
        }
        viewModelScope.launch {
            // Emissions are handled in order until the flow completes or the scope is cancelled.
            aboutUsService.fetchConfig(url).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // A success with null data clears loading but keeps the previously
                        // published config.
                        it.data?.let { configListItem -> _retrievedConfig.value = configListItem }
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        // The result's message goes first, or an empty string when it is absent,
                        // and the generic text goes second.
                        setErrorMessageBasedOnEnv(
                            it.message ?: "",
                            "Failed to retrieve About Us content!",
                        )
                    }
                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }
                }
            }
        }
    }
}
