/*
 * Builds JSON log records describing the app, the device, the signed-in user and the X-A3 header
 * values, and sends them as debug messages to a Datadog Logger. log() assembles a record from the
 * private get...JSON helpers, which read shared preferences, Build constants, system resources and
 * the battery sticky broadcast, and then passes it through logToDataDog. logDiagnostics takes a
 * separate path that starts from LogUtils app and client info and adds a report section. Shared
 * preferences are resolved once at construction, while the battery and brightness helpers look up
 * the weakly held Context on every call.
 */
package com.renbera.general.log.datadog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import com.renbera.general.BuildConfig
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.helpers.AppSessionHelper
import com.renbera.helpers.DotVersion
import com.renbera.helpers.VersionHelper
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.auth0.android.jwt.JWT
import com.datadog.android.log.Logger
import java.io.BufferedReader
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

/**
 * Both arguments are optional. Without a Context, device_id is not persisted, and sis, api_key and
 * X-A3-Identifier are left out or empty. Without a Logger, records are still built but nothing is
 * emitted.
 */
class DatadogLogger (contextRef: WeakReference<Context>? = null, logger: Logger? = null) {
    private val contextRef: WeakReference<Context>?
    private val sharedPrefs: SharedPreferences?
    private val logger: Logger?
    private val sharedPrefsHelper: SharedPrefsHelperImpl?

    init {
        this.contextRef = contextRef;
        this.logger = logger;
        // These two are captured here while the Context is alive, so they keep working after it is
        // collected. The battery and brightness lookups call contextRef.get() on each use and lose
        // their values at that point.
        this.sharedPrefs = contextRef?.get()?.getSharedPreferences("default", Context.MODE_PRIVATE);
        this.sharedPrefsHelper = contextRef?.get()?.let { SharedPrefsHelperImpl(it) }
    }

    /**
     * The fixed sections are put first and additionalData is copied on top of them, so a caller
     * key such as "message" or "device" replaces the built section. A null value in the map
     * removes that key. api_key is put afterwards, so it wins over any caller value.
     */
    fun log(message: String, additionalData: Map<String, Any?>? = null) {
        val bodyJSON = JSONObject()
        bodyJSON.put("message", message)
        bodyJSON.put("global", this.getGlobalJSON())
        bodyJSON.put("device", this.getDeviceJSON())

        // The sis key is present only when a non-blank accessToken is stored. Otherwise the key is
        // absent rather than null.
        if (this.getSisJSON() !== null) {
            bodyJSON.put("sis", this.getSisJSON())
        }

        bodyJSON.put("timestamp", this.getTimestamp())
        bodyJSON.put("headers", this.getHeadersJSON())

        if(additionalData != null && additionalData?.isNotEmpty() == true) {
            for ((key, value) in additionalData) {
                bodyJSON.put(key, value)
            }
        }

        val json = JSONObject()
        if (sharedPrefsHelper !== null) {
            val key = sharedPrefsHelper.getStringValue("api_key")
            json.put("api_key", key)
            bodyJSON.put("api_key", key)
        }
        json.put("body", bodyJSON)

        val returnJSON = JSONObject()
        returnJSON.put("data", json);

        logToDataDog(jsonObject = bodyJSON);
    }

    fun logDiagnostics(message: String, email: String) {
        val diagnosticsJSON = LogUtils.getAppAndClientInfoJSON("Diagnostic Message")
        diagnosticsJSON.put("category", "User Submitted Diagnostics")
        diagnosticsJSON.put("native_diagnostics", "android")
        diagnosticsJSON.put("message", message)
        diagnosticsJSON.put("report", getReportJSON(email))

        logToDataDog(jsonObject = diagnosticsJSON);
    }

    /**
     * Sends the serialized object as a debug-level message. A null object produces an empty
     * message.
     */
    private fun logToDataDog(jsonObject: JSONObject? = null) {
        if (this.logger !== null) {
            var jsonString = ""
            if(jsonObject !== null) {
                jsonString = jsonObject.toString()
            }
            this.logger.d(jsonString)
        }
    }

    /**
     * os_version prefers Build.VERSION.BASE_OS and uses the release string when BASE_OS is empty.
     * profile_id is left out when there is no current user, because putting null into the object
     * adds nothing.
     */
    private fun getGlobalJSON(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("app_build", "1700863727")
        jsonObject.put("app_id", BuildConfig.APP_ID.toString())
        jsonObject.put("app_version", DotVersion(VersionHelper.getAppVersion()).version)
        jsonObject.put("bundle_id", "com.example.schoolapp")
        val os_version = Build.VERSION.BASE_OS
        jsonObject.put("os_version", if (os_version.isEmpty()) Build.VERSION.RELEASE else os_version)
        jsonObject.put("profile_id", AppSetupManager.getCurrentUser()?.endUserId)

        return jsonObject
    }

    /**
     * Uses the same X-A3 key names that DatadogLoggingInterceptor reads from requests, but fills
     * them from local values. Every value is a string; for example, a density of 2.75 is stored as
     * "2.75".
     */
    private fun getHeadersJSON(): JSONObject{
        val jsonObject = JSONObject()

        jsonObject.put("X-A3-BundleIdentifier", "com.example.schoolapp")
        jsonObject.put("X-A3-ClientId", BuildConfig.APP_ID.toString())
        jsonObject.put("X-A3-DeviceScale", Resources.getSystem().getDisplayMetrics().density.toString())
        jsonObject.put("X-A3-DeviceType", Build.MODEL)
        jsonObject.put("X-A3-EndUserId", AppSetupManager.getCurrentUser()?.endUserId)
        jsonObject.put("X-A3-Identifier", sharedPrefsHelper?.getDeviceIdentifier() ?: "")
        jsonObject.put("X-A3-Platform","android")
        jsonObject.put("X-A3-ScreenHeight", Resources.getSystem().displayMetrics.heightPixels.toString())
        jsonObject.put("X-A3-ScreenWidth", Resources.getSystem().displayMetrics.widthPixels.toString())
        jsonObject.put("X-A3-UserSession", AppSessionHelper.getAppSessionUUID())
        jsonObject.put("X-A3-Version", VersionHelper.getAppVersion())

        return jsonObject
    }

    /**
     * A missing or blank device_id is replaced by a random UUID and saved with apply(), so later
     * calls reuse it. Without preferences, a fresh UUID is generated on every call.
     */
    private fun getDeviceJSON(): JSONObject{
        val jsonObject = JSONObject()
        val deviceID = sharedPrefs?.getString("device_id", null)

        val isBlank = (deviceID === null || deviceID?.isBlank() == true)

        var returnedDeviceID = deviceID
        if (isBlank) {
            returnedDeviceID = UUID.randomUUID().toString()
            sharedPrefs?.edit()?.putString("device_id", returnedDeviceID)?.apply()
        }

        jsonObject.put("device_id", returnedDeviceID);
        jsonObject.put("device_name", Build.DEVICE);
        jsonObject.put("device_model", Build.MODEL);
        jsonObject.put("device_sdk", Build.VERSION.SDK_INT.toString());
        jsonObject.put("device_manufacturer", Build.MANUFACTURER);
        jsonObject.put("battery_state", getBatteryState());
        jsonObject.put("battery_level", getBatteryPercentage());

        val rotationString: String
        // Any orientation other than portrait or landscape, including the undefined value, is
        // reported as "unknown".
        when (Resources.getSystem().configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> rotationString = "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> rotationString = "landscape"
            else -> rotationString = "unknown"
        }
        jsonObject.put("orientation", rotationString)

        // This variable will hold the brightness value
        var brightness: Float? = null

        // This code segment wraps the brightness retrieval in a try-catch block
        try {
            // Any failure here, such as a missing setting or a null resolver after the Context is
            // gone, is swallowed and leaves brightness null. In that case the key is omitted.
            brightness = Settings.System.getFloat(contextRef?.get()?.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (e: Throwable) {
        }

        // Check if brightness value exists and push to JSON Object
        if (brightness != null) {
            // Format the brightness value to two decimal places
            val formattedBrightness = String.format("%.2f", brightness)
            // A stored value of 128 is reported as "128.00". String.format uses the default
            // locale, so the decimal separator may be a comma.
            jsonObject.put("screen_brightness", formattedBrightness);
        }
        jsonObject.put("is_jailbroken", isRooted());

        return jsonObject
    }

    /**
     * Decodes the stored accessToken and copies the selected claims as strings. A claim that is
     * absent gives null, and its key is left out. A token that cannot be decoded makes the JWT
     * constructor throw, and nothing here catches that. The selected family name always gets a
     * value, using a placeholder string when none is stored.
     */
    private fun getSisJSON(): JSONObject?{
        val jsonObject = JSONObject()

        val idToken = sharedPrefs?.getString("accessToken", null)
        if (idToken === null || idToken?.isBlank() == true) {
            return null
        }

        val jwt = JWT(idToken)

        jsonObject.put("auth_time", jwt.getClaim("auth_time").asString())
        jsonObject.put("district_code", jwt.getClaim("districtCode").asString())
        jsonObject.put("family_list", jwt.getClaim("familyList").asString())
        jsonObject.put("first_name", jwt.getClaim("firstName").asString())
        jsonObject.put("last_name", jwt.getClaim("lastName").asString())
        jsonObject.put("person_id", jwt.getClaim("personId").asString())
        jsonObject.put("role", jwt.getClaim("role").asString())
        jsonObject.put("roles", jwt.getClaim("roles").asString())
        jsonObject.put("school_code", jwt.getClaim("schoolCode").asString())
        jsonObject.put("school_name", jwt.getClaim("schoolName").asString())
        jsonObject.put("user_name", jwt.getClaim("userName").asString())
        val familyName = sharedPrefs?.getString("selected-family-name", null) ?: "NO SELECTED FAMILY NAME"
        jsonObject.put("selected_family_name", familyName)

        return jsonObject
    }

    /**
     * Missing user fields are replaced by placeholder strings ("NO PROFILE", "null"), so these
     * keys are always present, unlike profile_id in getGlobalJSON.
     */
    private fun getReportJSON(email: String): JSONObject{
        val jsonObject = JSONObject()

        jsonObject.put("end_user_id", AppSetupManager.getCurrentUser()?.endUserId ?: "NO PROFILE")
        jsonObject.put("end_user_email", email)
        jsonObject.put("end_user_firebase_token", AppSetupManager.getCurrentUser()?.firebaseToken ?: "null")
        jsonObject.put("native_diagnostics", "android")
        jsonObject.put("user_logged_report", true)

        return jsonObject
    }

    /**
     * Function to get current UTC timestamp
     * @return UTC timestamp as a string
     */
    private fun getTimestamp(): String {
        // The time is converted to UTC before formatting, so the Z pattern always prints +0000 as
        // the offset.
        val dateTimeWithTimeZone =  DateTime.now().toDateTime(DateTimeZone.UTC)
        return dateTimeWithTimeZone.toString("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    /**
     * Passing a null receiver to registerReceiver only returns the sticky ACTION_BATTERY_CHANGED
     * intent; it registers nothing. The percentage is level / scale * 100; for example, level 45
     * with scale 100 gives "45.00".
     */
    private fun getBatteryPercentage(): String {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = contextRef?.let { context ->
            context?.get()?.registerReceiver(null, iFilter)
        }

        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        val batteryPercentageFloat = (level / scale.toFloat()) * 100.0f

        // Format to 2 decimal places
        return String.format("%.2f", batteryPercentageFloat)
    }

    /**
     * A missing extra (-1) and any status not listed here, including the unknown status, map to
     * "unknown".
     */
    private fun getBatteryState(): String {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = contextRef?.let {context ->
            context?.get()?.registerReceiver(null, iFilter)
        }

        val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1

        val batteryStateString: String
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> batteryStateString = "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> batteryStateString = "discharging"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> batteryStateString = "not charging"
            BatteryManager.BATTERY_STATUS_FULL -> batteryStateString = "charged"
            else -> batteryStateString = "unknown"
        }

        return(batteryStateString)
    }

    // Function to check if device is rooted
    private fun isRooted(): Boolean {
        // Check for common root indicators
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            // Build tags containing test-keys are enough on their own, so the file and process
            // checks are skipped in that case.
            return true
        }

        var isRooted = false

        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )

        // Check for existence of any root binaries or files
        for (path in paths) {
            // The first path that exists returns true, and the remaining paths are not checked.
            if (File(path).exists()) {
                return true
            }
        }

        // As an additional check, look up 'su' with 'which'
        var process: Process? = null
        try {
            // Any output line from which su counts as found. If the process fails to start or
            // fails to read, the error is swallowed and the result stays false. The finally block
            // destroys the process in both cases.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val result: BufferedReader = process.inputStream.bufferedReader()
            if (result.readLine() != null) {
                isRooted = true
            }
        } catch (e: Throwable) {
            // Ignore exceptions
        } finally {
            process?.destroy()
        }

        return isRooted
    }
}
