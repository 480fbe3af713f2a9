/*
 * Attaches the current app setup, session, screen and user details to Firebase Crashlytics as
 * custom keys, so later crash reports carry them. One call reads the AppSetupManager's setup,
 * feature and user as they are at that moment, so it must be called again whenever these change to
 * keep reports current.
 */
package com.renbera.helpers

import com.renbera.general.BuildConfig
import com.renbera.general.appsetup.AppSetupManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.JvmStatic

object CrashHelper {

    @JvmStatic
    fun updateCrashData(appSetupManager: AppSetupManager, className: String) {
        val crashlytics = Firebase.crashlytics

        val currentAppSetup = appSetupManager.currentAppSetup
        // If the setup or its id is null, neither client_id nor current_app_id is written.
        if (currentAppSetup != null) {
            val id = currentAppSetup.id
            if (id != null) {
                // An id of "0" counts as no client, so the build's APP_ID is recorded instead, but
                // only when it is positive.
                if (id != "0") {
                    crashlytics.setCustomKey("client_id", id)
                } else {
                    if (BuildConfig.APP_ID > 0) {
                        crashlytics.setCustomKey("current_app_id", BuildConfig.APP_ID)
                    }
                }
            }
        }

        crashlytics.setCustomKey("user_session", AppSessionHelper.getAppSessionUUID())
        crashlytics.setCustomKey("bundle_id", "com.example.sampleapp")

        val currentTab = appSetupManager.currentFeature
        // A missing feature is written as "none" rather than skipped, so it replaces the previous
        // feature value.
        crashlytics.setCustomKey("current_feature", currentTab?.title ?: "none")
        crashlytics.setCustomKey("current_class", className)

        val currentUser = appSetupManager.currentUser.value
        // Each user field is written only when non-null, so a field that later becomes null keeps
        // the value set by an earlier call.
        if (currentUser != null) {
            if (currentUser.deviceId != null) {
                crashlytics.setCustomKey("device_id", currentUser.deviceId!!)
            }
            if (currentUser.endUserId != null) {
                crashlytics.setCustomKey("end_user_id", currentUser.endUserId!!)
            }
            if (currentUser.email != null) {
                crashlytics.setCustomKey("email_address", currentUser.email!!)
            }
            if (currentUser.fireBaseUser != null) {
                crashlytics.setCustomKey("firebase_user", currentUser.fireBaseUser!!)
            }
            if (currentUser.lastName != null) {
                crashlytics.setCustomKey("last_name", currentUser.lastName!!)
            }
            if (currentUser.isPhoneVerified != null) {
                crashlytics.setCustomKey("phone_verified", currentUser.isPhoneVerified!!)
            }
        }
    }
}
