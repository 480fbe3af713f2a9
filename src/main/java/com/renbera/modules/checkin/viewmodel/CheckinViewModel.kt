/*
 * Holds the check-in screen's state: a campus list, a config item and the response to sent user
 * data. Each is exposed read-only as LiveData over a private MutableLiveData. retrieveCampuses and
 * retrieveConfig are suspend functions, so the caller must run them in its own coroutine.
 * sendUserData starts its own coroutine in viewModelScope. Results are delivered with postValue,
 * and an empty or null result posts nothing, so observers keep the last value they received.
 */
package com.renbera.modules.checkin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.model.Campus
import com.renbera.general.api.model.Checkin
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.checkin.api.CheckinApiService
import com.renbera.modules.checkin.model.ConfigItem
import com.renbera.modules.checkin.model.UserDataResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CheckinViewModel @Inject constructor(
    internal var checkinApiService: CheckinApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
    internal var sharedPrefs: SharedPrefsHelper
) :
    FeatureViewModel(appSetupManager, chatManager) {

    private val TAG: String = this.javaClass.simpleName

    //<editor-fold desc="Retrieved Campuses">
    private val _retrievedCampuses = MutableLiveData<ArrayList<Campus>?>()
    val retrievedCampuses: LiveData<ArrayList<Campus>?> = _retrievedCampuses

    /**
     * An empty list from the service posts nothing, so observers keep the list they last received,
     * or get none if there was never one.
     */
    suspend fun retrieveCampuses (appId: String)  {
        val campusesRetrieved = checkinApiService.fetchCampusesNonObserver(appId)
        if (campusesRetrieved.isNotEmpty()) {
            // postValue can be called from any thread and delivers on the main thread; if several
            // posts happen before delivery, only the latest is seen.
            _retrievedCampuses.postValue(campusesRetrieved as ArrayList<Campus>)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Retrieved Config">
    private val _retrievedConfig = MutableLiveData<ConfigItem>()
    val retrievedConfig: LiveData<ConfigItem> = _retrievedConfig

    suspend fun retrieveConfig(url: String) {
        val configRetrieved = checkinApiService.fetchConfig(url)
        // A null config is dropped silently, so retrievedConfig never emits null.
        if (configRetrieved != null) {
            _retrievedConfig.postValue(configRetrieved)
        }
    }
    //</editor-fold>

    //<editor-fold desc="User Data Response">
    private val _sendDataResponse = MutableLiveData<UserDataResponse?>()
    val sendDataResponse: LiveData<UserDataResponse?> = _sendDataResponse

    /**
     * The request runs in viewModelScope, so the caller needs no coroutine and the request is
     * cancelled when the ViewModel is cleared; a null data is passed on to the service unchanged.
     */
    fun sendUserData(appId: String, data: Checkin?) {
        viewModelScope.launch {
            val responseRetrieved = checkinApiService.sendUserData(appId, data)
            // Only non-null responses are posted, although the LiveData type allows null.
            if (responseRetrieved != null) {
                _sendDataResponse.postValue(responseRetrieved)
            }
        }
    }
    //</editor-fold>

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

}
