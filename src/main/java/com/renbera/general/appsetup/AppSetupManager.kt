package com.renbera.general.appsetup

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renbera.general.BuildConfig
import com.renbera.general.api.model.AppObject
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.models.AppConfiguration
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.appsetup.models.AppIdentifiers
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.appsetup.models.TagConfig
import com.renbera.general.log.LogUtils
import com.renbera.helpers.featureflags.FeatureFlagManager
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.notifications.api.model.Notification

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class AppSetupManager @Inject constructor(
    private val sharedPrefs: SharedPrefsHelper,
    private val encryptionUtil: EncryptionUtil
) {

    var currentAppSetup: AppSetup? = null
        private set
    var currentApp: AppObject? = null
        private set
    var currentFeature: AppFeature? = null
        private set

    var authToken: String = ""
        private set
    var notifications: MutableList<Notification> = mutableListOf()
        private set
    private val _inboxCount: MutableLiveData<Int> = MutableLiveData(0)
    var inboxCount: LiveData<Int> = _inboxCount
    var _currentUser: MutableLiveData<EndUser?> = MutableLiveData()
    var currentUser: LiveData<EndUser?> = _currentUser

    private val allFeatures: MutableMap<String, AppFeature> = mutableMapOf()
    private val childFeatures: MutableMap<String, AppFeature> = mutableMapOf()
    private var givingUrl: String? = null

    private var chatFeatureId: String? = null
    private var profileFeatureId: String? = null
    private var notificationFeatureId: String? = null

    fun setInboxCount(count: Int) {
        // LiveData.setValue must run on the main thread; use postInboxCount from other threads.
        _inboxCount.value = count
    }

    fun postInboxCount(count: Int) {
        _inboxCount.postValue(count)
    }

    fun generateHeadersForAppSetupRequest(appId: String): HashMap<String, String> {
        // Create the headers
        val headers = hashMapOf<String, String>()

        // Creates Platform Header
        headers.put("X-A3-Platform", "Android")

        // Creates ClientId Header
        headers.put("X-A3-ClientId", appId)

        // Get the Identifier
        val identifier: String? = sharedPrefs.getDeviceIdentifier()

        // Creates Identifier Header
        if (identifier != null) {
            // Without a stored identifier the header is omitted and the request headers are still
            // returned.
            headers.put("X-A3-Identifier", identifier)
        } else {
            LogUtils.log("AppSetupManager.fetchAppSetupForId: device identifier is null")

        }

        val parentsWebEnabledFeatures =
                sharedPrefs.getStringValue("parentsWebEnabledFeatures")
        // The header is sent only when the stored value is non-null and non-empty.
        if (parentsWebEnabledFeatures != null && StringUtils.isNotEmpty(parentsWebEnabledFeatures)) {
            headers.put("X-A3-SIS-Feature-Body", parentsWebEnabledFeatures)
        }

        return headers
    }

    fun updateCurrentFeature(feature: AppFeature?) {
        currentFeature = feature
    }

    fun updateAware3AuthToken(newAuthToken: String) {
        authToken = newAuthToken
    }

    fun updateCurrentUser(newUser: EndUser?) {
        _currentUser.setValue(newUser)
        // Mirrors the user into the companion so getCurrentUser works without an instance. It also
        // needs the main thread because of setValue.
        Companion.currentUser = _currentUser.value
    }

    fun updateCurrentApp(newApp: AppObject?) {
        currentApp = newApp
        val prefs = sharedPrefs.getSharedPrefs()
        // With no preferences available, currentApp is still updated but nothing is persisted.
        val ed =
                if (prefs != null) prefs.edit()
                else null

        if (newApp == null) {
            if (ed != null) {
                ed.remove("app_id")
            }
            if (ed != null) {
                ed.remove("api_key")
            }
            if (ed != null) {
                ed.remove("app_package_name")
            }
            if (ed != null) {
                ed.remove("app_listing_only")
            }
            if (ed != null) {
                ed.remove("pref_app_name")
            }
        } else {
            if (ed != null) {
                ed.putString("app_id", newApp.appId)
            }
            if (ed != null) {
                ed.putString("api_key", newApp.apiKey)
            }
            if (ed != null) {
                ed.putString("app_package_name", newApp.packageId)
            }
            if (ed != null) {
                ed.putBoolean("app_listing_only", newApp.isListingOnly())
            }
            if (ed != null) {
                // A null name is stored as an empty string, so the key is always written for a
                // non-null app.
                ed.putString("pref_app_name", newApp.appName ?: "")
            }

        }
        if (ed != null) {
            ed.apply()
        }
    }

    fun updateCurrentAppSetup(appSetup: AppSetup?) {
        if (appSetup != null) {
            FeatureFlagManager.setUpFeatureFlags(appSetup, sharedPrefs)

            // For this one setup id the list is not narrowed, so disabled features stay in
            // appSetup.features; the loop below still indexes only enabled ones.
            if (!appSetup.id.equals("33887")) {
                // Update the list so it only contains Features for what the app supports
                appSetup.features = appSetup.features
                        ?.filter { isFeatureEnabled(it) }
            }

            appSetup.features = appSetup.features as? ArrayList<AppFeature>

            // Registration re-checks isFeatureEnabled, so lookups and the stored chat, profile and
            // notification ids only ever see enabled features. The maps here are added to and
            // never cleared, so ids from an earlier setup still resolve.
            appSetup.features?.forEach { feature ->
                if (isFeatureEnabled(feature)) {
                    feature.id?.let {
                        allFeatures[it] = feature
                    }

                    feature.featureType?.let {
                        // Both checks are needed because "giving" does not contain "give". If
                        // several enabled features match and carry a url, the last one in list
                        // order wins.
                        if (it.contains("giving") || it.contains("give")) {
                            feature.url?.let {
                                givingUrl = it
                            }
                        }

                        // If a type appears more than once, the last enabled feature's id is kept.
                        if (it == "chat") {
                            chatFeatureId = feature.id
                        }

                        if (it == "profile") {
                            profileFeatureId = feature.id
                        }

                        if (it == "notifications") {
                            notificationFeatureId = feature.id
                        }
                    }

                    // Only direct children go into childFeatures; deeper descendants get a parent
                    // id and a level, but getSingleFeature cannot find them.
                    feature.childFeatures?.forEach {
                        it.parentFeatureId = feature.id
                        it.id?.let { childFeatureId ->
                            childFeatures[childFeatureId] = it
                        }
                    }
                }
            }

            // Top-level features are left at their own level, direct children get 1 and
            // grandchildren 2.
            setChildLevel(appSetup.features)

            // Hand the configured public key to the encryption util
            appSetup.configuration?.encryption?.let {
                if (it.containsKey("public_key")) {
                    // A key that is present with a null value sets nothing and logs nothing.
                    it["public_key"]?.let { publicKey ->
                        encryptionUtil.setPublicKey(publicKey)
                    }
                } else {
                    LogUtils.log(
                            "AppSetup.configuration.encryption did not contain a public_key mapping in the hash table." +
                                    "\nThis may not be an error - the app is running for the first time and the key has not been generated yet.",
                            hashMapOf<String, Any>(
                                    Pair(
                                            "caller",
                                            "LaunchActivityViewModel.handleAppSetupResult()"
                                    )
                            )
                    )
                }
            }

            // Persists the app's ids to shared preferences so they are written on every non-null
            // setup.
            updateCurrentApp(appSetup.toAppObject())
        }

        // A null setup clears only this field; the feature maps, stored ids, giving url and
        // persisted preferences keep their previous values.
        currentAppSetup = appSetup
    }

    fun updateNotificationList(newNotificationList: MutableList<Notification>, installDate: Date) {

        val deletedMessageIds = sharedPrefs.getStringSet("NOTIFICATION_DELETED_MESSAGES")

        notifications =
                newNotificationList
                        .filter {
                            // For this build id, only deleted messages are dropped. Otherwise a
                            // notification must also have a scheduled date after installDate; a
                            // missing or empty date yields null and the item is dropped.
                            when (BuildConfig.APP_ID) {
                                33887 -> !deletedMessageIds.contains(it.notificationId)
                                else -> (!deletedMessageIds.contains(it.notificationId)
                                        && formatNotificationScheduledDate(it.scheduledDate)?.after(
                                    installDate
                                ) ?: false)
                            }
                        }.toMutableList()

        updateReadUnreadNotifications(notifications)
    }

    fun updateReadUnreadNotifications(notifications: List<Notification>) {

        val deletedMessageIds = sharedPrefs.getStringSet("NOTIFICATION_DELETED_MESSAGES")

        val readMessageIds =
                sharedPrefs.getStringSet("NOTIFICATION_READ_MESSAGES")
        val unreadMessageIds = LinkedHashSet<String>()

        notifications
                .forEach { notification ->
                    val messageNotificationId = notification.notificationId
                    // Unread means not in the read set. Ids go into a set, so a duplicated
                    // notification id counts once toward the inbox count.
                    if (!readMessageIds.contains(messageNotificationId)) {
                        unreadMessageIds.add(messageNotificationId)
                        // Only ever sets true; a notification already flagged unread is not reset
                        // to false here.
                        notification.unreadMessage = true
                    } else {
                        if (!deletedMessageIds.contains(messageNotificationId)
                                && !readMessageIds.contains(messageNotificationId)
                        ) {
                            unreadMessageIds.add(messageNotificationId)
                            notification.unreadMessage = true
                        }
                    }
                }

        // postValue may be called off the main thread, but the value lands later, so
        // inboxCount.value and hasUnreadNotifications can lag behind this call.
        _inboxCount.postValue(unreadMessageIds.size)
    }

    private fun formatNotificationScheduledDate(scheduled: String?): Date? {
        if (scheduled.isNullOrEmpty()) {
            return null
        }

        // Parse as ISO-like first, then fall back to the plain date-time format
        val date: Date = try {
            // LocalDateTime drops the parsed offset and the time is then read as UTC, so
            // "10:00:00+0200" becomes 10:00 UTC.
            LocalDateTime
                    .parse(scheduled, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                    .toDateTime(DateTimeZone.UTC)
                    .toDate()

        } catch (e: Throwable) {
            // If this pattern fails too, its exception is not caught and propagates out of the
            // notification filter.
            LocalDateTime
                    .parse(scheduled, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                    .toDateTime(DateTimeZone.UTC)
                    .toDate()
        }

        return date
    }

    private fun isFeatureEnabled(feature: AppFeature): Boolean {
        //If the feature flag exists, read the value. Otherwise, only supported feature types are enabled
        val featureType = feature.featureType.orEmpty()
        // A flag, when present, overrides the list in both directions. A null feature type is
        // looked up as "".
        val isFeatureFlagValue = FeatureFlagManager.getFeatureFlagValue(featureType)

        return isFeatureFlagValue ?: isFeatureTypeExisted(featureType)
    }

    private fun isFeatureTypeExisted(featureType: String?): Boolean {
        val appType = mapOf(
                "audio"              to true,
                "a3-web-product"     to true,
                "about_us"           to true,
                "calendar-feed"      to true,
                "campaign"           to true,
                "ccb-groupfinder"    to true,
                "ccb-calendar"       to true,
                "chat"               to true,
                "checkin"            to true,
                "content-only"       to true,
                "expanded-video"     to true,
                "group-feature"      to true,
                "id-card"            to true,
                "interactive-video"  to true,
                "location-info"      to true,
                "notifications"      to true,
                "podcast-itunes"     to true,
                "polling"            to true,
                "polls"              to true,
                "profile"            to true,
                "rss-feed"           to true,
                "sis-announcements"  to true,
                "sis-gradebook"      to true,
                "sis-homework"       to true,
                "sis-lesson-plans"   to true,
                "sis-responsive-web" to true,
                "sis-schedule"       to true,
                "sis-attendance"     to true,
                "sis-report-cards"   to true,
                "sisResourceDocuments" to true,
                "sisBehaviorTemp"    to true,
                "url_listview"       to true,
                "video"              to true,
                "webview"            to true,
                "give"               to true,
                "giving"             to true,
                "giving-external"    to true
        )

        // Any type not listed is disabled unless a feature flag says otherwise.
        return appType[featureType] ?: false
    }

    private fun getParentWebDistrictCode(): String? {
        return sharedPrefs
                .with("facts_shared_prefs", Context.MODE_PRIVATE)
                ?.getStringValue("parentsWebDistrictCode")
    }

    fun hasFactsFeaturesEnabled(): Boolean {
        val products = currentAppSetup?.configuration?.products
        return products?.get("facts_family_sis_integration") ?: false
    }

    /**
     * Called with the top-level list, so recursion starts at level 0.
     */
    private fun setChildLevel(features: List<AppFeature>?, level: Int = 0) {
        features?.forEach { parent ->
            parent.childFeatures?.forEach { feature ->
                feature.childLevel = level + 1
                setChildLevel(feature.childFeatures, level + 1)
            }
        }
    }

    fun getIpAddress(): String? {
        val appConfig: AppConfiguration? = currentAppSetup?.configuration
        if (appConfig != null) {
            val identifiers: AppIdentifiers? = appConfig.identifiers
            if (identifiers != null) {
                return identifiers.requestingIpAddress
            }
        }

        return null
    }

    fun isGroupFeature(feature: AppFeature): Boolean {
        val featureType = feature.featureType
        return (featureType.equals(
            "group-feature",
            ignoreCase = true
        ) && !feature.childFeatures.isNullOrEmpty())
    }

    fun getDistrictCode(): String? {
        val appConfig: AppConfiguration? = currentAppSetup?.configuration
        if (appConfig != null) {
            val identifiers: AppIdentifiers? = appConfig.identifiers
            if (identifiers != null) {
                return identifiers.factsSISDistrictCode
            }
        }

        return null
    }

    fun hasUnreadNotifications(): Boolean {
        return (inboxCount.value ?: 0) > 0
    }

    fun getSingleFeature(id: String?): AppFeature? {
        // Top-level features are checked before children, so an id present in both maps returns
        // the top-level one.
        if (allFeatures[id] != null) {
            return allFeatures[id]
        } else if (childFeatures[id] != null) {
            return childFeatures[id]
        } else {
            return null
        }
    }

    fun getFeatures(): List<AppFeature> {
        //When in-app profile is disabled, profile, chat and checkin features are left out
        val features = mutableListOf<AppFeature>()
        currentAppSetup?.features?.forEach { appFeature ->
            if (isInAppProfileDisabled()) {
                // The same three types that getChatFeature and getProfileFeature hide when in-app
                // profile is disabled, plus checkin.
                if (!(appFeature.featureType == "profile" || appFeature.featureType == "chat" || appFeature.featureType == "checkin")) {
                    features.add(appFeature)
                }
            } else {
                features.add(appFeature)
            }
        }
        return features
    }

    fun getPrefBackgroundHome(): String? {
        return currentAppSetup?.configuration?.homeBackgroundImage?.url
    }

    fun getNotificationHeaderImage(): String? {
        return currentAppSetup?.configuration?.notificationHeaderImage?.url
    }

    fun getTagConfig(): TagConfig? {
        return currentAppSetup?.configuration?.layout?.tagConfig
    }

    fun getChatFeature(): AppFeature? {
        return if (isInAppProfileDisabled()) {
            null
        } else chatFeatureId.let { id ->
            if (id != null) allFeatures[id] else currentAppSetup?.features?.firstOrNull { it.featureType == "chat" }
        }
    }

    fun getProfileFeature(): AppFeature? {
        return if (isInAppProfileDisabled()) {
            null
        } else profileFeatureId.let { id ->
            if (id != null) allFeatures[id] else currentAppSetup?.features?.firstOrNull { it.featureType == "profile" }
        }
    }

    fun getNotificationFeature(): AppFeature? {
        // Unlike chat and profile, this lookup is not affected by the in-app profile settings.
        return notificationFeatureId.let { id ->
            if (id != null) allFeatures[id] else currentAppSetup?.features?.firstOrNull { it.featureType == "notifications" }
        }
    }

    fun isInAppProfileDisabled(): Boolean {
        // Either the boolean flag or the "disabled" type turns in-app profile off.
        return currentAppSetup?.configuration?.inAppProfileDisabled == true || currentAppSetup?.configuration?.inAppProfileType == "disabled"
    }

    fun isInAppProfileNonUS(): Boolean {
        // This is case-sensitive, and it is false when the type is null.
        return currentAppSetup?.configuration?.inAppProfileType.equals("non-us")
    }

    fun isChatEnabled(): Boolean {
        val products = currentAppSetup?.configuration?.products
        // Chat needs the product enabled and in-app profile not disabled; a missing product entry
        // counts as off.
        return products?.get("chat") == true && !isInAppProfileDisabled()
    }

    fun getDarkAccentColor(): String? {
        return currentAppSetup?.configuration?.colorConfig?.accentDarkColorHex
    }

    fun getLightAccentColor(): String? {
        return currentAppSetup?.configuration?.colorConfig?.accentLightColorHex
    }

    fun getMenuButtonColor(): String? {
        return currentAppSetup?.configuration?.colorConfig?.menuButtonColorHex

    }

    fun getMyGivingUrl(): String {
        // The match is case-sensitive and uses the first "/give"; everything after it is replaced.
        // For example "/church/give/fund" gives "/church/give/manage". "/giveaway" also matches
        // and gives "/give/manage".
        val indexOfGiving = givingUrl?.indexOf("/give", 0, false)
        return if (indexOfGiving != null && indexOfGiving >= 0) {
            // 5 is the length of "/give"
            val indexOfEndGiving = indexOfGiving + 5
            "${givingUrl?.substring(0, indexOfEndGiving)}/manage"
        } else ""
    }

    fun getSupportedVersion(): String {
        return currentAppSetup?.configuration?.versions?.androidVersionConfig?.version ?: ""
    }

    companion object {
        private var currentUser: EndUser? = null

        fun getCurrentUser(): EndUser? {
            return currentUser
        }
    }
}
