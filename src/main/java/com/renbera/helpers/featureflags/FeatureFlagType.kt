package com.renbera.helpers.featureflags

/**
 * DEBUG flags switch logging and unfinished features; ENVIRONMENT flags choose the server.
 */
enum class FeatureFlagType {
    DEBUG,
    ENVIRONMENT
}
