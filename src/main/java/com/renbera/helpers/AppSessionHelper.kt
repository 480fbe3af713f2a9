package com.renbera.helpers

import java.util.UUID

/**
 * One id per app session, made when the launch screen starts; "undefined" until then.
 */
object AppSessionHelper {
    private var appSessionUUID: String = "undefined"

    /**
     * Each call replaces the id; reads before the first call get "undefined".
     */
    fun createAppSessionUUID() {
        appSessionUUID = UUID.randomUUID().toString()
    }

    fun getAppSessionUUID(): String = appSessionUUID
}
