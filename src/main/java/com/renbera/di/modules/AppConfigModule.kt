/*
 * Supplies Hilt's application-wide graph with one shared instance each of the setup manager,
 * activity monitor, encryption helper and lifecycle observer. The setup manager receives the
 * encryption helper provided below, and the observer is registered with the process lifecycle as
 * it is built.
 */
package com.renbera.di.modules

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.renbera.general.AppLifecycleObserver
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.helpers.ActivityMonitor
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.chat.ChatManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppConfigModule {

    /**
     * Hilt resolves parameters by type, so their order here need not match the constructor's.
     */
    @Provides
    @Singleton
    fun getAppSetupManager(encryptionUtil: EncryptionUtil, sharedPrefsHelper: SharedPrefsHelper)
            = AppSetupManager(sharedPrefsHelper, encryptionUtil)

    @Provides
    @Singleton
    fun getActivityMonitor(context:Context, launchApiService: LaunchApiService) = ActivityMonitor(context, launchApiService)

    @Provides
    @Singleton
    fun getEncryptionUtil() = EncryptionUtil()

    @Provides
    @Singleton
    fun getAppLifecycleObserver(context:Context, chatManager: ChatManager): AppLifecycleObserver {
        // The application context keeps this singleton from holding a shorter-lived context.
        val appObserver = AppLifecycleObserver(context.applicationContext,chatManager)
        // Observation starts only when something first requests this object, since Hilt builds it
        // lazily.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appObserver)
        return appObserver
    }
}
