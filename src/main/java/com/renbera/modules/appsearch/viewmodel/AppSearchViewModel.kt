package com.renbera.modules.appsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.api.model.AppObject
import com.renbera.helpers.location.UserLocationManager
import com.renbera.modules.appsearch.api.AppSearchApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Search state of the app picker: the apps found for the last search, whether a search is
 * running, and its error.
 */
@HiltViewModel
class AppSearchViewModel @Inject constructor(
    private val appSearchApiService: AppSearchApiService
) : ViewModel() {

    /**
     * Null means no search has finished yet. An empty list means the last search found nothing.
     */
    private val _apps = MutableLiveData<List<AppObject>?>(null)
    val apps: LiveData<List<AppObject>?> = _apps

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _errorMsg = MutableLiveData<String?>(null)
    val errorMsg: LiveData<String?> = _errorMsg

    private var searchJob: Job? = null

    fun searchApps(searchText: String) {
        search(searchText, null, null)
    }

    /**
     * Searches around the device's location as the ip location service gave it at launch.
     */
    fun searchNearbyApps() {
        // When no location is known, both coordinates are sent as null.
        val location = UserLocationManager.getUserLocation()
        search(null, location?.latitude, location?.longitude)
    }

    private fun search(searchText: String?, latitude: Float?, longitude: Float?) {
        // A newer search replaces one still running, so results never arrive out of order.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            appSearchApiService.searchApps(searchText, latitude, longitude).collect {
                when (it.status) {
                    Status.LOADING -> _loading.value = true
                    Status.SUCCESS -> {
                        _loading.value = false
                        // A success without data shows as no results, not as an unsearched state.
                        _apps.value = it.data?.apps ?: emptyList()
                    }
                    Status.ERROR -> {
                        _loading.value = false
                        // On error the previous apps stay as they were; only the message changes.
                        _errorMsg.value = it.message
                    }
                }
            }
        }
    }
}
