/*
 * Fetches and holds a module page's URL list. pullPageURLs launches a coroutine in viewModelScope
 * that collects the service's flow with a PullPageUrlsCollector built on this view model, and
 * observers read the outcome through the read-only pageURLs. Clearing the view model cancels a
 * collection that is still running.
 */
package com.renbera.modules.modulepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.modulepage.api.ModulePageApiServiceIntf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ModulePageViewModel @Inject constructor(
    private val apiService: ModulePageApiServiceIntf,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    // Written by PullPageUrlsCollector.
    internal val _pageURLs = MutableLiveData<List<String>>()
    val pageURLs: LiveData<List<String>> = _pageURLs

    fun pullPageURLs(url: String) {
        viewModelScope.launch {
            apiService.pullPageURLs(url).collect(PullPageUrlsCollector(this@ModulePageViewModel))
        }
    }
}
