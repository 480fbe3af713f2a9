/*
 * Drives the launch screen. Each public call either starts a coroutine in viewModelScope or
 * answers at once from the setup held by appSetupManager, which is inherited from
 * FeatureViewModel. The coroutines collect a flow from the launch or profile API service and
 * publish the outcome through LiveData. The setup request, the linked-app check and the profile
 * lookup run independently of each other. finalizeLaunchProcess sets readyToGoToHomeScreen to true
 * on both success and error, so a failed profile still lets the launch continue.
 */
package com.renbera.general.appsetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.BuildConfig
import com.renbera.general.api.Status
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.CrashHelper
import com.renbera.helpers.DotVersion
import com.renbera.helpers.VersionHelper
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.profile.api.ProfileApiService

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class LaunchViewModel @Inject constructor(private val launchApiService: LaunchApiService,
                                           private val profileApiService: ProfileApiService,
                                          appSetupManager: AppSetupManager,
                                          chatManager: ChatManager
): FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Stays unset until the first non-loading response arrives: true on success, false on error.
     */
    private val _gettingAppSetupSuccessfully = MutableLiveData<Boolean>()
    val gettingAppSetupSuccessfully: LiveData<Boolean>
        get() = _gettingAppSetupSuccessfully
    /**
     * Starts at false, so observers get a value before finalizeLaunchProcess finishes.
     */
    private val _readyToGoToHomeScreen = MutableLiveData(false)
    val readyToGoToHomeScreen: LiveData<Boolean>
        get() = _readyToGoToHomeScreen

    /**
     * Unset until the linked-app flow emits. Each emission then overwrites it, giving false for
     * loading and error statuses and for a success without an appId.
     */
    private val _linkedAppAvailable = MutableLiveData<Boolean>()
    val linkedAppAvailable: LiveData<Boolean>
        get() = _linkedAppAvailable

    /**
     * Emissions with LOADING status are ignored. On SUCCESS the location flow is collected inside
     * the same collector, so any later setup emission waits until that request completes.
     */
    fun getAppSetup() {
        viewModelScope.launch {
            val headers = appSetupManager.generateHeadersForAppSetupRequest(getCurrentAppId())
            launchApiService.getAppSetup(headers).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        _gettingAppSetupSuccessfully.value = true
                        // Collected with no handler, only so that the request runs.
                        launchApiService.getUserLocation().collect()
                    }
                    Status.ERROR -> _gettingAppSetupSuccessfully.value = false
                    Status.LOADING -> {}
                }
            }
        }
    }

    /**
     * When getIpAddress returns null, nothing is requested and linkedAppAvailable keeps its
     * previous value. Any throwable from the lookup or the flow is logged and not rethrown.
     */
    fun checkLinkedApp() {
        viewModelScope.launch {
            try {
                val ipAddress = appSetupManager.getIpAddress()
                ipAddress?.let { ipAddress ->
                    launchApiService.getLinkedApp(ipAddress).collect {
                        _linkedAppAvailable.value = (it.status == Status.SUCCESS &&
                                it.data?.appId != null)
                    }
                }
            } catch (t: Throwable) {
                LogUtils.log("Error in checkLinkedApp: ${t.message}")
            }
        }
    }

    fun isUpdateNeeded(): Boolean {
        val recommendedVersion = DotVersion(appSetupManager.getSupportedVersion())
        val currentVersion= DotVersion(VersionHelper.getAppVersion())
        //Added below to exempt app from forced updates
        if("com.renbera.sampleapp_729".contains(other = "com.aware3.universal")) return  false

        // True only when DotVersion.compareTo of the supported version against the app's own
        // version returns exactly 1. Any other result, including 0 for equal versions, means no
        // update.
        return recommendedVersion.compareTo(currentVersion) == 1
    }

    /**
     * "container_child" also counts as standalone. A null setup, configuration or type gives
     * false.
     */
    fun isStandaloneApp(): Boolean {
        var isStandaloneApp = false

        if (appSetupManager.currentAppSetup?.configuration?.applicationType == "standalone" ||
            appSetupManager.currentAppSetup?.configuration?.applicationType == "container_child")
            isStandaloneApp = true

        return isStandaloneApp
    }

    fun isContainerApp(): Boolean {
        var isContainerApp = false

        // Only the exact "container" type matches. A null anywhere in the chain gives false.
        if (appSetupManager.currentAppSetup?.configuration?.applicationType == "container")
            isContainerApp = true

        return isContainerApp
    }

    /**
     * Falls back to the BuildConfig APP_ID when no current app is held. Every request in this
     * class uses this id.
     */
    private fun getCurrentAppId(): String {
        return appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString()
    }

    /**
     * On success the device id is written onto the returned EndUser. A present end user id then
     * gates the Firebase setup, the crash data and the auth token request. Notifications are
     * requested in every non-loading case, with the user id when it is known, before readiness is
     * signaled.
     */
    fun finalizeLaunchProcess(deviceId: String, installDate: Date) {
        viewModelScope.launch {
            profileApiService.getEndUserProfile(deviceId, getCurrentAppId()).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        val currentEndUser: EndUser? = it.data

                        currentEndUser?.deviceId = deviceId

                        currentEndUser?.endUserId?.let { endUserId ->
                            currentEndUser.firebaseToken?.let { firebaseToken ->
                                if (isChatEnabled()) {
                                    buildFirebaseData(firebaseToken)
                                }
                            } ?: run {
                                // Reached only when the token is null. A user with a token but
                                // chat disabled logs nothing here.
                                val data = HashMap<String, Any>()
                                data["end_user_id"] = endUserId
                                LogUtils.log("Missing firebase token for user", data)
                            }
                            CrashHelper.updateCrashData(appSetupManager, this::class.java.simpleName)
                            launchApiService.getAuthToken(endUserId, getCurrentAppId(), deviceId).collect()
                        }

                        launchApiService.getNotifications(getCurrentAppId(), "",
                            currentEndUser?.endUserId, installDate).collect()

                        _readyToGoToHomeScreen.value = true
                    }
                    Status.ERROR -> {
                        // A "401" message only skips the log. The notification request and the
                        // readiness signal still run.
                        if(it.message != "401") {
                            val message = it.message + " ${it.errorMessage}"
                            LogUtils.log("Error retrieving Profile $message")
                        }

                        // With no user id available, the request relies on the parameter's default
                        // value.
                        launchApiService.getNotifications(getCurrentAppId(), "",
                            installDate = installDate).collect()

                        _readyToGoToHomeScreen.value = true
                    }
                    Status.LOADING -> {}
                }
            }
        }
    }
}
