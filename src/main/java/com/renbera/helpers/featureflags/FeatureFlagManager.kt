package com.renbera.helpers.featureflags

import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.appsetup.models.FeatureFlag
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper

/**
 * A class that manages feature flags for the application. This class allows you to
 * retrieve, update, and list all feature flags.
 *
 * Feature flags are represented by instances of the [FeatureFlag] class, each holding a neutral
 * value and an optional current boolean value for a particular feature's status (e.g., enabled or disabled).
 */
object FeatureFlagManager {
    // AppSetup the feature flags were last set up from
    var appSetup: AppSetup? = null

    // Mutable list of FeatureFlag objects representing the current feature flags.
    private val mutableFeatureFlags: MutableList<FeatureFlag> = arrayListOf()

    // Immutable list of FeatureFlag objects to access from outside class and read-only
    val nativeFeatureFlags: List<FeatureFlag>
        get() = mutableFeatureFlags

    /**
     * Retrieves the value of a feature flag based on its ID.
     * If the feature flag is of type ENVIRONMENT, it returns only its current value.
     * Otherwise it returns the current value, or if null, the neutral value.
     *
     * @param featureFlagId The ID of the feature flag to retrieve.
     * @return The boolean value of the feature flag or null if not found.
     */
    fun getFeatureFlagValue(featureFlagId: String): Boolean? {
        // Any exception thrown while searching or reading the flag yields null, the same result as
        // an unknown id.
        return try {
            // Filter the list of feature flags and attempt to find the one with the specified ID.
            mutableFeatureFlags.find { it.id == featureFlagId }?.let {
                // An environment flag is created with a null neutral value, so falling back to it
                // would add nothing; null here means production.
                when (it.type) {
                    // special case if is environment flag we return just the current value without checking neutral value
                    FeatureFlagType.ENVIRONMENT -> it.currentValue
                    else -> if (it.currentValue == null) it.neutralValue else it.currentValue
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Retrieves the current value of a feature flag based on its ID. It does not consider neutral values.
     *
     * @param featureFlagId The ID of the feature flag to retrieve.
     * @return The current boolean value of the feature flag or null if not found.
     */

    fun getFeatureFlagCurrentValue(featureFlagId: String): Boolean? {
        // Unlike getFeatureFlagValue, this never falls back to the neutral value, so a flag with
        // no stored value reads as null.
        val flag = mutableFeatureFlags.find { it.id == featureFlagId }
        return flag?.currentValue
    }

    /**
     * Updates the current value of a specific feature flag and stores it in the shared preferences.
     *
     * @param key The id of the feature flag to update.
     * @param newState The new value for the feature flag.
     * @param sharedPrefHelper The shared preferences the value is stored in.
     * @param environment Stored instead of the new value when not null.
     */
    fun updateFeatureFlag(
        key: String,
        newState: Boolean?,
        sharedPrefHelper: SharedPrefsHelper,
        environment: String? = null
    ) {
        // Find the feature flag with the given id and update its value.
        mutableFeatureFlags.find { it.id == key }?.currentValue = newState

        // The in-memory flag keeps newState even when a custom string is stored instead, so prefs
        // and memory can disagree until the next setup.
        if (environment == null) {
            // A null newState is stored as the string "null", which toBooleanStrictOrNull reads
            // back as null on the next setup.
            sharedPrefHelper.putString(key, newState.toString())
        } else {
            sharedPrefHelper.putString(key, environment)
        }
    }

    /**
     * Sets up the feature flags from the given AppSetup and the values stored in the shared preferences.
     */
    fun setUpFeatureFlags(appSetup: AppSetup, sharedPrefs: SharedPrefsHelper) {
        // reset flags
        mutableFeatureFlags.clear()
        // This must be assigned before the native flags are added, because addFeatureFlagFromSetup
        // reads the setup's flags from this property.
        FeatureFlagManager.appSetup = appSetup

        // defining the app environment to set the correct current value for the app environment
        val appEnvironmentFlagCurrentValue = when {
            // The mapping is "development" to true, "custom" to false and "production" to null; a
            // missing or unrecognised value falls to true, the same as development.
            sharedPrefs.getStringValue("appEnvironment") == "development" -> true
            sharedPrefs.getStringValue("appEnvironment") == "production" -> null
            sharedPrefs.getStringValue("appEnvironment") == "custom" -> false
            else -> true
        }

        // add default app environment feature flag to the list of feature flags
        mutableFeatureFlags.add(
            FeatureFlag(
                "App Environment",
                "appEnvironment",
                "Switch app environment between prod and dev",
                null,
                appEnvironmentFlagCurrentValue,
                FeatureFlagType.ENVIRONMENT
            )
        )

        // adding flags
        NativeFeatureFlag.values().forEach { nativeFeature ->
            addFeatureFlagFromSetup(nativeFeature, sharedPrefs)
        }
    }

    /**
     * Adds a feature flag based on a default flag and existing data.
     * If an existing flag is found based on the provided default flag's ID,
     * its properties are used, otherwise, defaults are used.
     *
     * The method then adds the flag to the mutable feature flags list.
     *
     * @param defaultFlag The default feature flag to add.
     * @param sharedPrefs The shared preferences holding the stored current value.
     */
    private fun addFeatureFlagFromSetup(defaultFlag: NativeFeatureFlag, sharedPrefs: SharedPrefsHelper) {
        // Flags are matched by id; a flag in the setup with no matching NativeFeatureFlag entry is
        // never added.
        val existingFlag = appSetup?.featureFlags?.find { it.id == defaultFlag.id }
        // The id is the same either way, because the match was made on it.
        val id = existingFlag?.id ?: defaultFlag.id
        val name = existingFlag?.name ?: defaultFlag.flagName
        // An empty description from the setup is treated like a missing one, so the built-in
        // description is used.
        val description = existingFlag?.description.takeUnless { it.isNullOrEmpty() }
            ?: defaultFlag.description

        // Use the existing neutral value, otherwise the defaultFlag value
        val neutralValue = existingFlag?.neutralValue ?: defaultFlag.neutralValue

        // A value stored in SharedPrefs for the nativeFeatureFlag becomes the current value
        val currentValue = sharedPrefs.getStringValue(defaultFlag.id)?.toBooleanStrictOrNull()

        // Entries are added in the declaration order of NativeFeatureFlag, after the environment
        // flag, which always comes first.
        mutableFeatureFlags.add(
            FeatureFlag(
                name,
                id,
                description,
                neutralValue,
                currentValue,
                defaultFlag.type
            )
        )
    }
}
