/*
 * Starts a new app session, sets up Datadog logging and crash context, then shows the launch
 * layout when the activity is created.
 */
package com.renbera.general.appsetup

import android.os.Bundle
import com.renbera.general.databinding.ActivityLaunchNewBinding
import com.renbera.general.log.LogUtils
import com.renbera.helpers.AppSessionHelper
import com.renbera.helpers.CrashHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {
    @Inject
    lateinit var appSetupManager: AppSetupManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Session creation and Datadog setup run before any LogUtils.log call in this method.
        AppSessionHelper.createAppSessionUUID()
        LogUtils.initializeDataDog(applicationContext)

        val binding = ActivityLaunchNewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        LogUtils.log("Navigation Log: onCreate activity ${this::class.java.simpleName}")

        // Hilt injects appSetupManager during super.onCreate, so it is only read after that call.
        CrashHelper.updateCrashData(appSetupManager, this::class.java.simpleName)
    }
}
