package com.renbera.helpers.featureflags

/**
 * DEBUG flags switch logging and unfinished features; ENVIRONMENT flags choose the server.
 * The value names the switchboard section the flag is listed in.
 */
enum class FeatureFlagType(val value: String) {
    DEBUG("Debug"),
    ENVIRONMENT("Environment")
}
