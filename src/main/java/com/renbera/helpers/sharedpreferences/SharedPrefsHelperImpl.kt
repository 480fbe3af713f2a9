/*
 * Wraps one SharedPreferences file for typed reads and writes, and caches a device identifier
 * taken from Firebase Installations in that file. Reads fall back to null, -1, false or an empty
 * set when the key is null or absent. Writes skip null keys or values and commit synchronously.
 * Every method uses the shared preferences field, which starts as the "<package>.prefs" file in
 * private mode; with() replaces it, so after that call all later reads and writes go to the new
 * file, including the identifier cache.
 */
package com.renbera.helpers.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.renbera.general.log.LogUtils
import com.google.firebase.installations.FirebaseInstallations
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SharedPrefsHelperImpl(private val context: Context) : SharedPrefsHelper {
    companion object {
        /**
         * This is a key inside the current preferences file, not a file name; the installation id
         * is cached under it.
         */
        private const val IDENTIFIER_PREFERENCE_NAME = "com.aware3.prefs.identifier"
        private const val TAG = "SharedPrefsHelperImpl"
    }

    private val prefsContext = "${context.packageName}.prefs"
    private var sharedPrefsMode = Context.MODE_PRIVATE
    private var preferences = context.getSharedPreferences(prefsContext, sharedPrefsMode)

    override fun getStringValue(sharedPreferenceKey: String?): String? {
        if (sharedPreferenceKey != null) return preferences.getString(sharedPreferenceKey, null)
        return null
    }

    override fun putInt(key: String?, value: Int?) {
        if (key != null && value != null) {
            val preferences = preferences!!.edit()
            preferences.putInt(key, value)
            preferences.commit()
        }
    }

    override fun getIntValue(sharedPreferenceKey: String?): Int {
        // A stored -1 and a missing key both read back as -1.
        if (sharedPreferenceKey != null) return preferences.getInt(sharedPreferenceKey, -1)
        return -1
    }

    override fun getBooleanValue(sharedPreferenceKey: String?): Boolean {
        if (sharedPreferenceKey != null) return preferences.getBoolean(sharedPreferenceKey, false)
        return false
    }

    override fun getStringSet(sharedPreferenceKey: String?): HashSet<String> {
        if (sharedPreferenceKey != null) {
            return preferences.getStringSet(sharedPreferenceKey, HashSet<String>()) as HashSet<String>
        }
        return hashSetOf()
    }

    override fun putBool(key: String?, value: Boolean?) {
        if (key != null && value != null) {
            val preferences = preferences!!.edit()
            preferences.putBoolean(key, value)
            preferences.commit()
        }
    }

    override fun putStringSet(key: String?, value: HashSet<String>?) {
        if (key != null && value != null) {
            val preferences = this.preferences!!.edit()
            preferences.remove(key)
            preferences.apply()
            preferences.putStringSet(key, value)
            preferences.commit()
        }
    }

    override fun putString(key: String?, value: String?) {
        if (key != null && value != null) {
            val preferences = preferences!!.edit()
            preferences.putString(key, value)
            preferences.commit()
        }
    }

    override fun remove(key: String?) {
        if (key != null) {
            val editor = preferences.edit()
            editor.remove(key)
            editor.commit()
        }
    }

    /**
     * Returns the cached or newly fetched installation id. It returns null when the fetch fails or
     * times out, because openIdentifier then passes on generateIdentifier's empty string.
     */
    override fun getDeviceIdentifier(): String? {
        val identifier = openIdentifier()
        return if (identifier != "") {
            identifier
        } else {
            LogUtils.log("$TAG: device identifier is null")
            null
        }
    }

    private fun openIdentifier(): String? {
        var appIdentifier: String? = preferences.getString(IDENTIFIER_PREFERENCE_NAME, "")

        // A missing key reads as the "" default, and null is handled the same way, so both cases
        // start a fetch.
        if (appIdentifier == null || appIdentifier == "") appIdentifier = generateIdentifier()
        Log.d(TAG, "Identifier: $appIdentifier")

        return appIdentifier
    }

    private fun generateIdentifier(): String {
        val idTask = FirebaseInstallations.getInstance().id
        // The id is made in the background, and the launch sends it at once, so it is waited for
        // here (Tasks.await refuses the main thread). Without an id nothing is stored and "" is
        // returned; the next call asks again.
        val made = CountDownLatch(1)
        // The executor runs the listener directly on whichever thread completes the task, so the
        // countdown can happen while this thread is blocked.
        idTask.addOnCompleteListener({ it.run() }) { made.countDown() }
        // The result of the wait is ignored. A task still running after 10 seconds fails the
        // isSuccessful check below and gives "".
        made.await(10, TimeUnit.SECONDS)
        if (!idTask.isSuccessful) return ""
        val firebaseIdentifier = idTask.result

        val editor = preferences.edit()
        editor.putString(IDENTIFIER_PREFERENCE_NAME, firebaseIdentifier)
        // apply() writes to disk in the background but updates the in-memory copy at once, so the
        // next openIdentifier already finds the id.
        editor.apply()

        return firebaseIdentifier
    }

    /**
     * Returns this so that calls can be chained onto the newly chosen file.
     */
    override fun with(sharedPrefsKey: String?, mode: Int): SharedPrefsHelper {
        preferences = context.getSharedPreferences(sharedPrefsKey, mode)
        return this
    }

    override fun getSharedPrefs(): SharedPreferences {
        return preferences
    }
}
