/*
 * Shows the settings screen with a push-notification switch and a row that restarts the app at the
 * search screen. The push flag is stored under the key IsPushSettingEnabled in the private
 * "default" shared preferences and defaults to true. The view model holds the current value
 * between the switch and storage.
 */
package com.renbera.modules.system.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.renbera.general.R
import com.renbera.general.databinding.FragmentSystemSettingsBinding
import com.renbera.helpers.messaging.FirebaseMessageService
import com.renbera.modules.appsearch.view.AppSearchActivity
import com.renbera.modules.system.viewmodel.SystemSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SystemSettingsFragment :
    Hilt_SystemSettingsFragment<SystemSettingsViewModel, FragmentSystemSettingsBinding>() {

    override fun getViewModelClass(): Class<SystemSettingsViewModel> = SystemSettingsViewModel::class.java

    override fun getViewModelScope(): SystemSettingsFragment = this

    @Inject
    lateinit var messageService: FirebaseMessageService

    override fun getBindings(): FragmentSystemSettingsBinding = FragmentSystemSettingsBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.settings)

    override fun onInitializeFragment() {
        val sharedPref: SharedPreferences = requireContext().getSharedPreferences("default", Context.MODE_PRIVATE)

        // Must run before setupWindow, which reads isPushedEnabled to give the switch its initial
        // state.
        viewModel.setPushedEnabled(sharedPref.getBoolean("IsPushSettingEnabled", true))
        setupWindow()
    }

    private fun onPushNotificationSettingClick(state: Boolean) {
        viewModel.setPushedEnabled(state)

        val sharedPref: SharedPreferences = requireContext().getSharedPreferences("default", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // Stores the view model's value after it has been set, so preferences match what the
            // view model kept.
            putBoolean("IsPushSettingEnabled", viewModel.isPushedEnabled())
            apply()
        }

        // Reading the lateinit field before injection would throw, so the update is skipped until
        // the field is set.
        if (this::messageService.isInitialized) {
            viewModel.updateMessageService(viewModel.isPushedEnabled())
        }
    }

    private fun onBackToSearchClick() {
        val intent = Intent(requireContext(), AppSearchActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the current task, so the search screen becomes its root
        // and Back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    private fun setupWindow() {
        val packageName = requireContext().packageName
        // This only hides the row; the click listener below is attached either way.
        if (!packageName.contains("com.aware3.universal")) {
            binding.settingsRowSwitchApps.visibility = View.GONE
        }

        binding.settingsRowSwitchApps.setOnClickListener {
            onBackToSearchClick()
        }

        binding.settingPushNotifications.isChecked = viewModel.isPushedEnabled()
        // Attached after isChecked is assigned, so loading the initial state does not trigger a
        // save.
        binding.settingPushNotifications.setOnCheckedChangeListener { _, isChecked ->
            this.onPushNotificationSettingClick(isChecked)
        }
    }
}
