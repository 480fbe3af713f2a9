package com.renbera.general

import com.renbera.general.log.LogUtils
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the base class, which sets up the application-level dependency container for the
 * whole app.
 */
@HiltAndroidApp
class Aware3Application :  Hilt_Aware3Application() {

    override fun onCreate() {
        super.onCreate()
        // The logs read the app's context for device and app details.
        LogUtils.setContext(this)
    }
}
