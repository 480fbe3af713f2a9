package com.renbera.helpers

import kotlin.jvm.JvmStatic

object VersionHelper {

    @JvmStatic
    fun getAppVersion(): String {
        // An override value of "null" means no override, so the default version is used
        if ("null" == "null") {
            return "49.6.0"
        } else {
            return "null"
        }
    }
}
