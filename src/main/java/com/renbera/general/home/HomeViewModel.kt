/*
 * Backs the home screen. It loads the app setup either from the manager's cached copy or from the
 * launch API, copies the feature list and configuration out of the manager, and publishes the
 * setup wrapped in SingleEvent through appSetup. The layout, color and image getters read only the
 * copied config, so they return null or fallback values until updateConfigAndFeatures has run.
 * Tile taps record the current feature and log an activity, and checkProfileRequired gates chat,
 * groups and checkin behind a profile check.
 */
package com.renbera.general.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.BuildConfig
import com.renbera.general.api.SingleEvent
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.general.appsetup.models.AppConfiguration
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.ActivityMonitor
import com.renbera.modules.chat.ChatManager
import java.lang.ref.WeakReference
import java.util.Objects
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val launchApiService: LaunchApiService,
    private val activityMonitor: ActivityMonitor,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Only updateConfigAndFeatures assigns this, so every config-based getter depends on that call
     * having happened.
     */
    private var config: AppConfiguration? = null
    private var contextRef: WeakReference<Context>? = null

    var features: List<AppFeature>? = null
        private set
    /**
     * Starts as null, so observers see null before any setup is published.
     */
    private val _appSetup: MutableLiveData<SingleEvent<AppSetup>?> = MutableLiveData(null)
    val appSetup: LiveData<SingleEvent<AppSetup>?> = _appSetup

    /**
     * Both values are read from appSetupManager's current state, not from a fetched response, so
     * callers publish afterwards to keep the screen consistent.
     */
    fun updateConfigAndFeatures() {
        features = appSetupManager.getFeatures()
        config = appSetupManager.currentAppSetup?.configuration
    }

    fun initChatChannels() {
        viewModelScope.launch {
            chatManager.refreshAllChatChannels()
        }
    }

    /**
     * Needs all three together. A missing config still gives gridWeight 1.0, so the header then
     * hinges on style and banner being set.
     */
    fun shouldDisplayMosaicHeader(): Boolean {
        return layoutStyle == "tile-full" && gridWeight == 1.0f && bannerLogo != null
    }

    /**
     * With fromCacheFirst true and a cached setup, it publishes immediately and makes no request.
     * Otherwise it always fetches.
     */
    fun getAppSetup(fromCacheFirst: Boolean = true) {
        viewModelScope.launch {
            if (fromCacheFirst && appSetupManager.currentAppSetup != null) {
                updateConfigAndFeatures()
                _appSetup.value = SingleEvent(appSetupManager.currentAppSetup)
            } else {
                // Sends the current app's id, or the build's APP_ID when no app is selected.
                val flow = launchApiService.getAppSetup(
                    appSetupManager.generateHeadersForAppSetupRequest(
                        appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString()
                    )
                )
                // LOADING turns the loading flag on. SUCCESS and ERROR both turn it off before
                // publishing or reporting.
                flow.collect {
                    when {
                        it.status == Status.SUCCESS -> {
                            setLoadingStatus(false)
                            updateConfigAndFeatures()
                            _appSetup.value = SingleEvent(appSetupManager.currentAppSetup)
                        }


                        it.status == Status.ERROR -> {
                            setLoadingStatus(false)
                            setErrorMessage("Cannot get app setup!")
                        }

                        it.status == Status.LOADING -> setLoadingStatus(true)
                    }
                }
            }
        }
    }

    fun getMenuButtonColor(): String? {
        return config?.colorConfig?.menuButtonColorHex
    }

    val gridWeight: Float
        get() {
            // Clamped from below, for example gridHeight 0.25 becomes 0.4. A missing value gives
            // 1.
            val weight = config?.layout?.gridHeight ?: 1f
            return if (weight < 0.4f) 0.4f else weight
        }

    val numberOfColumns: Int
        get() {
            // A missing or zero gridColumns gives 3 columns. Any other value, including negatives,
            // passes through.
            val columns = config?.layout?.gridColumns ?: 0
            return if (columns == 0) 3 else columns
        }

    /**
     * Returns false when features is null. A position outside the list makes get throw.
     */
    fun isWideTile(position: Int): Boolean {
        return features?.get(position)?.tileImageWide != null && features?.get(position)?.useWideTile == true
    }

    val layoutStyle: String?
        get() = config?.layout?.style

    val shouldHideTileLabels: Boolean?
        get() = config?.layout?.hideLabels

    val mosaicHeaderColor: String?
        get() = config?.colorConfig?.mosaicHeaderColorHex

    val bannerLogo: String?
        get() = config?.headerBannerImage?.url

    fun getBackgroundImage(): String? {
        return config?.homeBackgroundImage?.url
    }

    /**
     * The app is read before the current feature changes. A null app logs null id and key, with a
     * fixed "production" environment.
     */
    fun handleTileClicked(tappedFeature: AppFeature) {
        val app = appSetupManager.currentApp
        appSetupManager.updateCurrentFeature(tappedFeature)

        activityMonitor.logActivity(
            app?.appId,
            app?.apiKey,
            "production",
            tappedFeature.id,
            null,
            "LogModule",
            null
        )
    }

    /**
     * Returns an empty string when access is allowed, and otherwise the message to show. A missing
     * user or endUserId is checked before phone verification, and a null isPhoneVerified counts as
     * unverified.
     */
    fun checkProfileRequired(module: AppFeature): String {
        // Chat, Checkin, Groups modules require a profile with a verified phone number
        if (module.featureType == "groups" || module.featureType == "chat" || module.featureType == "checkin") {
            val user = appSetupManager.currentUser.value
            if (user == null || StringUtils.isEmpty(user.endUserId)) {
                return "Profile not created. You must create a profile to access " + getModuleTypeLabel(
                    module.featureType ?: ""
                )
            } else if (user.isPhoneVerified != true) {
                return "To join " + getModuleTypeLabel(module.featureType ?: "") + ", please confirm your phone number on your Profile."
            }
        }
        return ""
    }

    /**
     * Any type other than the three listed yields an empty label.
     */
    private fun getModuleTypeLabel(module: String): String {
        var label = ""
        if (Objects.equals(module, "chat")) label = "real-time chat"
        else if (Objects.equals(module, "groups")) label = "groups"
        else if (Objects.equals(module, "checkin")) label = "checkin"
        return label
    }

    fun getDarkAccentColor(): String? {
        return config?.colorConfig?.accentDarkColorHex
    }

    fun getLightAccentColor(): String? {
        return config?.colorConfig?.accentLightColorHex
    }
}
