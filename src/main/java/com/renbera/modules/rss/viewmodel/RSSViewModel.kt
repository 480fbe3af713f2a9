/*
 * Loads an RSS feed through the injected API service and publishes its articles as LiveData, using
 * the inherited FeatureViewModel setters for loading and error state. A null URL sets the error
 * message at once; otherwise each status the service's flow emits either toggles the loading flag,
 * posts the articles, or sets the same error text.
 */
package com.renbera.modules.rss.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.rss.api.RSSApiService
import com.prof.rssparser.Article
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RSSViewModel @Inject constructor
    (
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
 private val rssApiService: RSSApiService ,
) : FeatureViewModel(appSetupManager, chatManager) {
    // Backing store for rssItems; only the success branch writes it.
    private val _rssItems = MutableLiveData<List<Article>>()
    val rssItems: LiveData<List<Article>> = _rssItems

    fun getRSSFeed(feedUrl: String?) {

        if(feedUrl == null)
        {
            setErrorMessage("Unable to get RSS Feed!")
            return
        }
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            rssApiService.getFeed(feedUrl).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // If the resource has no data, null is set, replacing any earlier list
                        // rather than keeping it.
                        _rssItems.value = resource.data?.articles
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get RSS Feed!")
                    }

                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    else -> {}
                }
            }
        }
    }

}
