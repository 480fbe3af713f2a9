/*
 * Drives a profile screen by validating and normalizing EndUser edits, calling ProfileApiService
 * to fetch, create, update, delete, re-verify and reset the passcode, and publishing the results
 * through LiveData pairs, EventBus posts and AppSetupManager user updates. Each network call
 * collects a flow of status-tagged results: LOADING turns the loading indicator on, while SUCCESS
 * and ERROR turn it off and then change state or set an error message. A successful create or
 * update calls getProfile again, which then builds Firebase data and fetches an auth token.
 * Several successful outcomes also turn the Save button back off.
 */
package com.renbera.modules.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.BuildConfig
import com.renbera.Events.ProfileScreenEvent
import com.renbera.Events.ProfileUpdatedEvent
import com.renbera.general.api.Status
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.profile.api.ProfileApiService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt supplies every dependency; appSetupManager and chatManager go to FeatureViewModel, and the
 * code below reaches them through members that base class exposes.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
    private val launchApiService: LaunchApiService,
    private val profileService: ProfileApiService,
    private val sharedPreferences: SharedPrefsHelper) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Cache for isMemberDirectoryFeatureEnabled, where null means not yet computed; once set, it
     * is not recomputed for the life of this ViewModel.
     */
    private var enableMemberDirectory: Boolean? = null
    /**
     * Each private MutableLiveData is paired with a read-only LiveData for observers; the Save
     * button starts disabled.
     */
    private val _enableSaveButton = MutableLiveData(false)
    val enableSaveButton: LiveData<Boolean> = _enableSaveButton
    private val _displayErrorFields = MutableLiveData(false)
    val displayErrorFields: LiveData<Boolean> = _displayErrorFields
    private val _alertMessage = MutableLiveData<String>()
    val alertMessage: LiveData<String> = _alertMessage
    /**
     * Null means no answer yet; see checkActivePayment for how true and false are chosen.
     */
    private val _showPaymentsAlert = MutableLiveData<Boolean?>(null)
    val showPaymentsAlert: LiveData<Boolean?> = _showPaymentsAlert
    /**
     * Holds a date formatted as MM/dd/yyyy by onDateSet.
     */
    private val _selectedBirthDate = MutableLiveData<String>()
    val selectedBirthDate: LiveData<String> = _selectedBirthDate
    /**
     * Has no initial value; it becomes true on a confirmed reset and false on an error or on
     * reinitializeResetPasscodeFlag.
     */
    private val _resetPasscodeSuccess = MutableLiveData<Boolean>()
    val resetPasscodeSuccess: LiveData<Boolean> = _resetPasscodeSuccess

    /**
     * Hides the base class's unread-message icon and navigation button while this screen's
     * ViewModel exists.
     */
    init {
        showUnreadMessageIcon(false)
        showNavigationButton(false)
    }

    fun setShowPaymentsAlert(doShow:Boolean?) {
        _showPaymentsAlert.value = doShow
    }

    fun setAlertMessage(message:String) {
        _alertMessage.value = message
    }

    fun setEnableSaveButton(doSave:Boolean) {
        _enableSaveButton.value = doSave
    }

    /**
     * Fails at once, with no request, if appId is null or no device identifier can be found. On a
     * success that carries an endUserId, it builds Firebase data and then fetches an auth token.
     */
    fun getProfile(appId: String?, deviceIdentification: String? = null) {
        val deviceIdentifier = sharedPreferences.deviceIdentifier
        // The stored identifier wins: stored "A" with parameter "B" gives "A"; a null stored value
        // with "B" gives "B".
        val deviceIdentifier2 = if(deviceIdentifier != null) deviceIdentifier else deviceIdentification
        if (appId != null && deviceIdentifier2 != null) {
            viewModelScope.launch {
                profileService.getEndUserProfile(deviceIdentifier2, appId).collect{
                    when (it.status) {
                        Status.SUCCESS -> {
                            setLoadingStatus(false)
                            val res = it.data
                            // A success without an endUserId only clears the loading state, and
                            // the Save button keeps its value.
                            if (res?.endUserId != null) {
                                // build Firebase data from the profile's token
                                buildFirebaseData(res.firebaseToken)
                                // The token request uses the current app's id, or
                                // BuildConfig.APP_ID if there is none, and not the appId
                                // parameter. The bare collect() runs the flow to completion and
                                // discards its values, suspending this collector, so the Save
                                // button is only reset after it finishes.
                                launchApiService.getAuthToken(res.endUserId!!, appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString(), deviceIdentifier2).collect()
                                // turn off the Save button
                                _enableSaveButton.value = false
                            }
                        }
                        Status.ERROR -> {
                            setLoadingStatus(false)
                            setErrorMessage("Unable to get profile. Please try again!")
                        }
                        Status.LOADING -> setLoadingStatus(true)
                        else -> {}
                    }
                }
            }
        } else {
            setErrorMessage("Unable to get profile. Please try again!")
        }
    }

    /**
     * Checks in this order: a null appId gives an error, an incomplete profile shows the error
     * fields without any request, and otherwise the profile is normalized and sent. A transport
     * success still counts as a failure unless the response status is "success".
     */
    fun createProfile(appId: String?, newUser:EndUser, profileImageFile: File?) {
        if (appId != null) {
            if (newUser.profileIsComplete()) {
                _displayErrorFields.value = false
                // Mutates newUser in place, so didCreateProfile receives the normalized object.
                processProfileFields(newUser)
                viewModelScope.launch {
                    profileService.createProfile(appId, newUser, profileImageFile).collect{
                        when (it.status) {
                            Status.SUCCESS -> {
                                setLoadingStatus(false)
                                if (it.data?.status == "success") {
                                    didCreateProfile(newUser)
                                    // A null textSent or emailSent counts as false; when both are
                                    // false, no alert is set.
                                    didSendVerification(it.data!!.textSent ?: false, it.data!!.emailSent ?: false)
                                    _enableSaveButton.value = false
                                } else {
                                    setErrorMessage("Unable to create profile! Please try again.")
                                }
                            }
                            Status.LOADING -> setLoadingStatus(true)
                            Status.ERROR -> {
                                setLoadingStatus(false)
                                setErrorMessage("Unable to create profile! Please try again.")
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                _displayErrorFields.value = true
            }
        } else {
            setErrorMessage("Unable to create profile! Please try again.")
        }
    }

    /**
     * Follows the same validation and response handling as createProfile but finishes through
     * didUpdateProfile.
     */
    fun updateProfile(appId: String?, updatedUser:EndUser, profileImageFile: File?) {
        if (appId != null) {
            if (updatedUser.profileIsComplete()) {
                _displayErrorFields.value = false
                processProfileFields(updatedUser)
                viewModelScope.launch {
                    profileService.updateProfile(appId, updatedUser, profileImageFile).collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                setLoadingStatus(false)
                                if (it.data?.status == "success") {
                                    didUpdateProfile(updatedUser)
                                    didSendVerification(it.data!!.textSent ?: false, it.data!!.emailSent ?: false)
                                    _enableSaveButton.value = false
                                } else {
                                    setErrorMessage("Unable to update profile! Please try again.")
                                }
                            }
                            Status.LOADING -> setLoadingStatus(true)
                            Status.ERROR -> {
                                setLoadingStatus(false)
                                setErrorMessage("Unable to update profile! Please try again.")
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                _displayErrorFields.value = true
            }
        } else {
            setErrorMessage("Unable to update profile! Please try again.")
        }
    }

    /**
     * Has no null guards. Success reports a text-only send, which sets the text alert; an error
     * reports nothing sent, so didSendVerification leaves the alert unchanged.
     */
    fun resendVerifyProfile(appId: String, identifier: String, profile:EndUser) {
        viewModelScope.launch {
            profileService.verifyProfile(appId, identifier, profile).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        didSendVerification(true, false)
                    }
                    Status.LOADING -> setLoadingStatus(true)
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        didSendVerification(false, false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Stamps the caller's profile object with the stored device id and the current app's id before
     * sending it.
     */
    fun deleteProfile(appId: String?, profile: EndUser?) {
        if (appId != null && profile != null) {
            profile.deviceId = sharedPreferences.deviceIdentifier
            profile.appId = appSetupManager.currentApp?.appId
            viewModelScope.launch {
                profileService.deleteProfile(appId, profile).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            setLoadingStatus(false)
                            if (it.data?.status == "success") {
                                didDeleteProfile()
                            } else {
                                setErrorMessage("Unable to delete profile! Please try again.")
                            }
                            // Runs on every SUCCESS emission, whether or not the response status
                            // was "success".
                            _enableSaveButton.value = false
                        }
                        Status.LOADING -> setLoadingStatus(true)
                        Status.ERROR -> {
                            setLoadingStatus(false)
                            setErrorMessage("Unable to delete profile! Please try again.")
                        }
                        else -> {}
                    }
                }
            }
        } else {
            setErrorMessage("Unable to delete profile! Please try again.")
        }
    }
    
    /**
     * All four arguments must be non-null, or no request is made.
     */
    fun checkActivePayment(appId:String?, endUserId:String?, profile:EndUser?, authToken: String?) {
        if (appId != null && endUserId != null && authToken != null && profile != null) {
            viewModelScope.launch {
                profileService.getActivePayment(appId, endUserId, authToken).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            setLoadingStatus(false)
                            val response = it.data?.response
                            // Only an explicit false gives false; true, a null hasActivePayments
                            // or a null response all give true, so an unknown answer still shows
                            // the alert.
                            _showPaymentsAlert.value = response?.hasActivePayments!=false
                            _enableSaveButton.value = false
                        }
                        Status.LOADING -> setLoadingStatus(true)
                        Status.ERROR -> {
                            setLoadingStatus(false)
                            // If the error result has no message, no error is shown.
                            it.message?.let { error -> setErrorMessage(error) }
                        }
                        else -> {}
                    }
                }
            }
        } else {
            setErrorMessage("Unable to delete profile. Please try again!")
        }
    }

    /**
     * A success whose status is not "success" leaves the flag unchanged; an error sets it to
     * false.
     */
    fun resetUserPasscode(appId:String?, endUserId: String?) {
        if(appId == null || endUserId == null) {
            setErrorMessage("Unable to reset passcode. Please try again!")
            return
        }
        viewModelScope.launch {
            profileService.resetUserPasscode(appId, endUserId).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        if(it.data?.status == "success") _resetPasscodeSuccess.value = true
                    }
                    Status.LOADING -> setLoadingStatus(true)
                    Status.ERROR -> {
                        _resetPasscodeSuccess.value = false
                        setLoadingStatus(false)
                        setErrorMessage("Unable to reset passcode. Please try again!")
                    }
                    else  -> {}
                }
            }
        }
    }

    /**
     * Turns blank values into null for five fields only (for example "  " becomes null for email)
     * and leaves other fields as they are. It then sets deviceId from shared preferences and appId
     * from the current app.
     */
    private fun processProfileFields(profileWithEdits: EndUser) {
        if(profileWithEdits.birthDate.isNullOrBlank()) profileWithEdits.birthDate = null
        if(profileWithEdits.email.isNullOrBlank()) profileWithEdits.email = null
        if(profileWithEdits.bio.isNullOrBlank()) profileWithEdits.bio = null
        if(profileWithEdits.streetAddress.isNullOrBlank()) profileWithEdits.streetAddress = null
        if(profileWithEdits.postalCode.isNullOrBlank()) profileWithEdits.postalCode = null
        profileWithEdits.deviceId = sharedPreferences.deviceIdentifier
        profileWithEdits.appId = appSetupManager.currentApp?.appId
    }

    /**
     * Clear the flag after handling a true value so an observer does not react to a stale success
     * again.
     */
    fun reinitializeResetPasscodeFlag() {
        _resetPasscodeSuccess.value = false
    }

    /**
     * Calendar months are zero-based, so (2020, 0, 5) gives "01/05/2020". The indexed assignment
     * calls Calendar.set(year, month, date), and the current time of day is kept. SimpleDateFormat
     * uses the default locale.
     */
    fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        val calendar = Calendar.getInstance()
        calendar[year, monthOfYear] = dayOfMonth
        _selectedBirthDate.value = sdf.format(calendar.time)
    }

    fun isMemberDirectoryFeatureEnabled(): Boolean {
        if(enableMemberDirectory==null) {
            // The feature is on if any feature's url contains "memberDirectory"; a missing setup
            // or feature list caches false.
            enableMemberDirectory = appSetupManager.currentAppSetup?.features?.any { it.url?.contains("memberDirectory")==true } ?: false
        }
        return enableMemberDirectory!!
    }

    /**
     * Broadcasts the new user, stores it as the current user, tells the screen to switch to Update
     * mode, and then re-fetches. The re-fetch passes no device argument, so it depends on the
     * stored device identifier.
     */
    internal fun didCreateProfile(result: EndUser?) {
        EventBus.getDefault().post(ProfileUpdatedEvent(result))
        appSetupManager.updateCurrentUser(result)
        EventBus.getDefault().post(ProfileScreenEvent(ProfileScreenEvent.Screen.Update, result))
        getProfile(appSetupManager.currentApp?.appId)
    }

    /**
     * Starts the re-fetch first and then stores the edited user as current.
     */
    internal fun didUpdateProfile(result: EndUser?) {
        getProfile(appSetupManager.currentApp?.appId)
        appSetupManager.updateCurrentUser(result)
    }

    /**
     * Broadcasts a null user, switches the screen to Create mode, clears chat state, and clears
     * the current user.
     */
    internal fun didDeleteProfile() {
        EventBus.getDefault().post(ProfileUpdatedEvent(null))
        EventBus.getDefault().post(ProfileScreenEvent(ProfileScreenEvent.Screen.Create, null))
        chatManager.clear()
        appSetupManager.updateCurrentUser(null)
        _enableSaveButton.value = false
    }

    /**
     * A text takes precedence over an email-only message; when neither was sent, the alert keeps
     * its previous value.
     */
    internal fun didSendVerification(textSent: Boolean, emailSent: Boolean) {
        if (textSent && emailSent) {
            _alertMessage.value = "A verification text and a verification email are on the way; touch the link to verify your phone number."
        } else if (textSent) {
            _alertMessage.value = "A verification text is on its way; touch the link to verify your phone number."
        } else if (emailSent) {
            _alertMessage.value = "A verification email is on its way; touch the link to verify your profile."
        }
    }

}
