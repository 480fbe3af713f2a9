/*
 * Keeps the value of the push toggle for the settings screen and forwards registration changes to
 * SystemSettingsService.
 */
package com.renbera.modules.system.viewmodel

import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.system.SystemSettingsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the push setting shown on the settings screen and hands changes to the settings service.
 */
@HiltViewModel
class SystemSettingsViewModel @Inject constructor(
    private val systemSettingsService: SystemSettingsService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Starts as true and changes only through setPushedEnabled. updateMessageService does not
     * touch it, so the stored flag and the platform registration change separately.
     */
    private var pushedEnabled = true

    fun setPushedEnabled(enabled: Boolean) {
        pushedEnabled = enabled
    }

    fun isPushedEnabled(): Boolean = pushedEnabled

    fun updateMessageService(pushEnabled: Boolean) {
        systemSettingsService.updateMessageService(pushEnabled)
    }
}
