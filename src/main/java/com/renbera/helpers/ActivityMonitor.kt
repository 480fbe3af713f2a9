/*
 * Gathers details about an app event (app and device identifiers, key, OS version, device name,
 * platform, environment and optional coordinates) into a parameter map. It then turns the map into
 * a URL-encoded query string and sends it through the API service from a coroutine on the main
 * dispatcher. Coordinates are kept in a field between calls, so a location passed once is reused
 * by later calls that pass none.
 */
package com.renbera.helpers

import android.content.Context
import android.location.Location
import android.os.Build

import com.renbera.general.appsetup.api.LaunchApiService
import com.renbera.general.log.LogUtils
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.google.android.gms.location.LocationServices

import java.lang.ref.WeakReference
import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityMonitor @Inject constructor(context: Context, private val apiService: LaunchApiService) {
    private var location: Location? = null
    /**
     * Held weakly so the monitor does not keep the context alive; once it is collected, the
     * identifier lookup yields null.
     */
    private var contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * The elvis branch runs both when the context is gone and when the stored identifier is null,
     * so either case logs and returns null.
     */
    private fun getDeviceIdentifier(): String? {
        val deviceIdentifier = contextRef.get()?.let {
            SharedPrefsHelperImpl(it).getDeviceIdentifier()
        } ?: run {
            LogUtils.log("ActivityMonitor: missing device identifier")
            return null
        }
        return deviceIdentifier
    }

    /**
     * For example, manufacturer "Maker" with model "Maker Z2" gives "Maker Z2", while model "Z2"
     * gives "Maker Z2" by prefixing the capitalized manufacturer.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    /** Capitalize the first letter of a string */
    private fun String.capitalize(): String {
        // Only the first character changes; an empty string comes back unchanged.
        return replaceFirstChar {
            it.uppercaseChar()
        }
    }

    private fun setLocation(givenLocation: Location?) {
        if (givenLocation == null) {
            try {
                // TODO : Check if Location is available to update location
                var lastKnownLocation = givenLocation
                contextRef.get()?.let { LocationServices.getFusedLocationProviderClient(it) }
                    ?.lastLocation?.addOnSuccessListener { loc ->
                        lastKnownLocation = loc
                    }
                location = lastKnownLocation
            } catch (e: SecurityException) {
                location = null
            }
        }
        location = givenLocation
    }

    fun logActivity(
        appId: String?,
        key: String?,
        environment: String?,
        moduleId: String?,
        action: String?,
        verb: String?,
        lastLocation: Location?
    ) {
        val activityParams = hashMapOf<String, String?>()
        activityParams["app_id"] = appId
        activityParams["identifier"] = getDeviceIdentifier()
        activityParams["key"] = key
        // The verb decides whether the module id or the action is recorded; any other verb,
        // including null, sends neither.
        when (verb) {
            "LogModule" -> activityParams["module_id"] = moduleId
            "LogAction" -> activityParams["action"] = action
        }
        activityParams["os_version"] = Build.VERSION.RELEASE
        activityParams["device_type"] = getDeviceName()
        activityParams["platform"] = "Android"
        activityParams["environment"] = environment

        // A passed location is copied into this.location, replacing any earlier one.
        lastLocation?.let {
           this.location = Location(it)
        }
        // With no location passed, this reuses the one stored by an earlier call, so the
        // coordinates sent may come from a previous event.
        this.location?.apply {
            activityParams["lat"] = latitude.toString()
            activityParams["lng"] = longitude.toString()
        }

        val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
        coroutineScope.launch {
            // collect() runs the returned flow to completion and discards whatever it emits.
            apiService.logActivity(translateParamsArrayToString(activityParams)).collect()
        }
    }

    /**
     * Values are URL-encoded but keys are not, and a null value yields "key=" with nothing after
     * it. Entry order follows HashMap iteration, not insertion order; for example
     * {platform=Android, lat=1.5} may come out as "lat=1.5&platform=Android".
     */
    private fun translateParamsArrayToString(params: HashMap<String, String?>): String {
        val res = StringBuilder()
        val iterator = params.entries.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()

            if (key != null) {
                res.append(key).append("=")
            }
            if (value != null) {
                res.append(URLEncoder.encode(value, "UTF-8"))
            }

            // The separator goes only between entries, so there is no trailing "&", and an empty
            // map gives an empty string.
            if (iterator.hasNext()) {
                res.append("&")
            }
        }
        return res.toString()
    }
}
