package com.renbera.general.log

import com.renbera.general.BuildConfig

/**
 * Debug logging to logcat, written only when the build enables debug logs.
 */
object Log {
    @JvmStatic
    fun d(tag: String?, message: String) {
        // The message string is still built by the caller when debug logging is off.
        if (BuildConfig.ENABLE_DEBUG_LOG) android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String?, message: String) {
        if (BuildConfig.ENABLE_DEBUG_LOG) android.util.Log.e(tag, message)
    }
}
