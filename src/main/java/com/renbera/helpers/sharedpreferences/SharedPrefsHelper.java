package com.renbera.helpers.sharedpreferences;

import android.content.SharedPreferences;

import java.util.HashSet;

/**
 * Reads and writes the app's preferences. A Java interface, so that Kotlin callers may read
 * getDeviceIdentifier() as the property deviceIdentifier.
 */
public interface SharedPrefsHelper {
    String getStringValue(String sharedPreferenceKey);

    void putInt(String key, Integer value);

    int getIntValue(String sharedPreferenceKey);

    boolean getBooleanValue(String sharedPreferenceKey);

    HashSet<String> getStringSet(String sharedPreferenceKey);

    void putBool(String key, Boolean value);

    void putStringSet(String key, HashSet<String> value);

    void putString(String key, String value);

    void remove(String key);

    String getDeviceIdentifier();

    /**
     * Returns a helper for the preferences file named sharedPrefsKey, opened with the given mode.
     */
    SharedPrefsHelper with(String sharedPrefsKey, int mode);

    SharedPreferences getSharedPrefs();
}
