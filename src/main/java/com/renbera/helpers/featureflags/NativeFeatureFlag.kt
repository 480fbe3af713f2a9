package com.renbera.helpers.featureflags

/**
 * Each entry produces one flag when the flags are set up; ids must be unique, because lookups
 * return the first match.
 */
enum class NativeFeatureFlag(
    val id: String,
    val flagName: String,
    val description: String,
    val neutralValue: Boolean,
    val type: FeatureFlagType
) {
    // make sure neutral values are set right for production. they will be overwritten by values we get from AppSetup
    DATADOG_LOGGING(
        id = "dataDog2",
        flagName = "Datadog Logging",
        description = "This will log data to Datadog.",
        neutralValue = false,
        type = FeatureFlagType.DEBUG
    ),
    /**
     * The stored preference key is this id, so renaming it drops any value users already stored.
     */
    SUCCESSFUL_CALL_LOGS(
        id = "successfulCallLogs",
        flagName = "Successful Call Logs",
        description = "This feature flag turns on/off the logs for all SUCCESS logs.",
        neutralValue = false,
        type = FeatureFlagType.DEBUG
    ),
    /**
     * This id matches the "type" of the mocked feature in FeatureFlagMock.
     */
    BEHAVIOR(
        id = "sisBehaviorTemp",
        flagName = "Behavior Flag",
        description = "This feature flag turns on/off behavior feature",
        neutralValue = false,
        type = FeatureFlagType.DEBUG
    )
}
