/*
 * Collects the app's logging: push and Firebase messages and exceptions are written as readable
 * blocks through Log.d, and push and Firebase messages are also turned into JSON records sent to
 * Datadog. Each JSON record starts from getAppAndClientInfoJSON, which merges the device and build
 * values from getDeviceAndBuildInfo with the caller's name and the current user id; each sender
 * then adds its own message fields. Two pieces of shared state gate the remote path: the context
 * stored by setContext and the logger created by initializeDataDog. Both must be set first, and
 * every send also needs the dataDog2 feature flag to be true.
 */
package com.renbera.general.log

import android.content.Context
import android.os.Build
import com.renbera.general.BuildConfig
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.datadog.DatadogLogger
import com.renbera.helpers.DotVersion
import com.renbera.helpers.VersionHelper
import com.renbera.helpers.featureflags.FeatureFlagManager
import com.renbera.helpers.location.UserLocationManager
import com.renbera.helpers.messaging.Message
import com.datadog.android.Datadog
import com.datadog.android._InternalProxy
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")
class LogUtils {

    companion object {
        /**
         * These keys name fields in the outgoing JSON and also index the map built by
         * getDeviceAndBuildInfo, so one constant links a collected value to its JSON field.
         */
        private const val PACKAGE_NAME = "package_name"
        private const val APP_VERSION = "app_version"
        private const val APP_BUILD = "app_build"
        private const val APP_RELEASE = "app_release"
        private const val OS_VERSION = "os_version"
        private const val APP_DISPLAY = "display"
        private const val BUNDLE_ID = "bundle_id"
        private const val APP_ID = "app_id"
        private const val DEVICE_NAME = "device_name"
        private const val DEVICE_MODEL = "device_model"
        private const val DEVICE_SDK = "device_sdk"
        private const val DEVICE_MANUFACTURER = "device_manufacturer"
        private const val DEVICE_PRODUCT_NAME = "device_product_name"
        private const val DEVICE_TYPE = "device_type"
        private const val END_USER_ID = "end_user_id"
        /**
         * Held weakly so this object does not keep the context alive. Once the context is
         * collected, or after setContext(null), get() returns null and both server-logging methods
         * only write the "Context was not set" line.
         */
        private var contextRef: WeakReference<Context?>? = null
        /**
         * Stays null until initializeDataDog runs. Every use goes through a safe call, so logging
         * before initialization silently sends nothing.
         */
        private var dataDogLogger: DatadogLogger? = null

        fun getDatadogLogger(): DatadogLogger? {
            return dataDogLogger
        }

        @JvmStatic
        fun setContext(con: Context?) {
            contextRef = WeakReference(con)
        }

        @JvmStatic
        fun log(message: String, additionalData: Map<String, Any>? = null) {
            // Comparing with true means a false flag, a null flag or any other value skips
            // sending.
            if (FeatureFlagManager.getFeatureFlagValue("dataDog2") == true) {
                getDatadogLogger()?.log(message, additionalData)
            }
        }

        @JvmStatic
        fun logDiagnostics(message: String, email: String) {
            if (FeatureFlagManager.getFeatureFlagValue("dataDog2") == true) {
                getDatadogLogger()?.logDiagnostics(message, email)
            }
        }

        @JvmStatic
        fun logPushNotification(message: Message?, className: String?, method: String?, endUserId: String) {
            // The readable dump is always written, even when message is null; in that case every
            // field prints as null.
            Log.d(
                className, """
            ************************************************************            
            Push Notification Received
            
            Message:         ${message?.message}
            Id:              ${message?.id}
            ModuleId:        ${message?.moduleId}
            Unread:          ${message?.unreadChatMessages}
            GeoTargeted:     ${message?.isGeoTargeted}
            IgnoredIfActive: ${message?.isIgnoredIfActive}
            Radius:          ${message?.radius}
            Longitude:       ${message?.lng}
            Latitude :       ${message?.lat}
            Start:           ${message?.start}
            End:             ${message?.end}
            Called from method: $method            
            ************************************************************
        """.trimIndent()
            )
            // Only a call with message, class name and method all present goes on to the remote
            // record.
            if (message != null && className != null && method != null) {
                logNotificationToServer(message, className, method, endUserId)
            }
        }

        @JvmStatic
        fun logFirebaseRemoteMessage(message: RemoteMessage?, className: String?, method: String?, endUserId: String) {
            Log.d(className, "************************************************************")
            Log.d(className, "")
            Log.d(className, "        Remote Message Received from Firebase...")
            Log.d(className, "")
            // With a null message only the header and footer lines are written, and nothing is
            // sent to the server below.
            message?.let { msg ->

                msg.messageId?.let {
                    Log.d(className, "Id: $it")
                }
                msg.messageType?.let {
                    Log.d(className, "MessageType: $it")
                }

                Log.d(className, "Priority: ${msg.priority}")
                Log.d(className, "Sent Time: ${msg.sentTime}")


                msg.from?.let {
                    Log.d(className, "From: $it")
                }
                msg.to?.let {
                    Log.d(className, "To: $it")
                }

                // Each data entry gets its own line; an empty payload is named explicitly so an
                // empty map is visible in the output.
                if (msg.data.isNotEmpty()) {
                    msg.data.entries.forEach {
                        Log.d(className, "${it.key}: ${it.value}")
                    }
                } else {
                    Log.d(className, "No data attached to this RemoteMessage")
                }

                // Check if message contains a notification payload.
                msg.notification?.let {
                    it.body?.let { body ->
                        Log.d(className, "Notification Body: $body")
                    }
                }
            }

            Log.d(className, "")
            Log.d(className, "Called from method: $method")
            Log.d(className, "")
            Log.d(className, "************************************************************")

            if (message != null && className != null && method != null) {
                logFirebaseMessageToServer(message, className, method, endUserId)
            }
        }

        @JvmStatic
        fun logExceptionToLocal(exception: Throwable, caller: Any) {
            // The tag is the caller's simple class name, so a lambda or anonymous caller may
            // produce an empty or generated tag.
            val className = caller.javaClass.simpleName
            Log.d(className, "************************************************************")
            Log.d(className, "")
            Log.d(className, "        Exception triggered")
            Log.d(className, "")
            Log.d(caller.javaClass.simpleName, "Exception triggered in class: $className")
            Log.d(caller.javaClass.simpleName, "package path: " + caller.javaClass.getPackage())
            // Class.getEnclosingMethod returns a value only when the caller's class is local or
            // anonymous; for an ordinary class this line prints null.
            Log.d(caller.javaClass.simpleName, "calling method: " + caller.javaClass.enclosingMethod)
            Log.d(className, "")
            exception.localizedMessage?.let { localizedMessage ->
                Log.d(className, "Localized message: $localizedMessage")
            }
            // The full stack trace is written as one multi-line entry under the same tag.
            Log.d(className, android.util.Log.getStackTraceString(exception))
        }

        @JvmStatic
        fun logNotificationToServer(message: Message?, className: String?, method: String?, endUserId: String) {
            // The context is read only to check that it is still alive; nothing below uses it.
            val context = contextRef?.get()
            if (context != null) {
                try {
                    // Any exception while building the record, including the JSONException
                    // declared by getAppAndClientInfoJSON, reaches the catch below, so a failed
                    // record is only written locally and never thrown to the caller.
                    val logRequest = getAppAndClientInfoJSON(className)
                    logRequest.put("category", "Push Notification")
                    // In Android's org.json a null value removes the key, so fields that are null,
                    // or all of them when message is null, are left out of the record.
                    logRequest.put("message", message?.message)
                    logRequest.put("kd", message?.id)
                    logRequest.put("module_id", message?.moduleId)
                    logRequest.put("unread", message?.unreadChatMessages)
                    logRequest.put("geo_targeted", message?.isGeoTargeted)
                    logRequest.put("ignored_if_active", message?.isIgnoredIfActive)
                    logRequest.put("radius", message?.radius)
                    logRequest.put("longitude", message?.lng)
                    logRequest.put("latitude", message?.lat)
                    // Joda's full date-time style depends on the default locale and time zone, so
                    // the same instant can read differently across devices.
                    logRequest.put("start", message?.start?.toString(DateTimeFormat.fullDateTime()))
                    logRequest.put("end", message?.end?.toString(DateTimeFormat.fullDateTime()))
                    logRequest.put("method-call", method)
                    // The whole record is sent as one string message, not as structured
                    // attributes.
                    if (FeatureFlagManager.getFeatureFlagValue("dataDog2") == true) {
                        getDatadogLogger()?.log(logRequest.toString())
                    }
                } catch (ex: Exception) {
                    Log.d(
                        "LogUtils.logNotificationToServer",
                        "Uncaught exception: " + ex.localizedMessage + " " +
                                ("Stack trace: " + android.util.Log.getStackTraceString(ex)).trimIndent()
                    )
                }
            } else {
                Log.d("LogUtils", "Context was not set for sending logging messages to server.")
            }
        }

        @JvmStatic
        fun logFirebaseMessageToServer(message: RemoteMessage?, className: String?, method: String?, endUserId: String) {
            val context = contextRef?.get()

            if (context != null) {
                if (message != null) {
                    try {
                        // Message fields are added after the common device fields, so any that
                        // share a key replace the earlier value.
                        val logRequest = getAppAndClientInfoJSON(className)
                        logRequest.put("category", "FCM")
                        message.messageId?.let {
                            logRequest.put("message_id", it)
                        }
                        message.messageType?.let {
                            logRequest.put("message_type", it)
                        }
                        logRequest.put("priority", message.priority)
                        // sentTime is milliseconds since the epoch; DateTime turns it into an
                        // instant in the default zone before it is formatted.
                        logRequest.put("sent_time", DateTime(message.sentTime).toString(DateTimeFormat.fullDateTime()))
                        message.from?.let {
                            logRequest.put("from", it)
                        }
                        message.to?.let {
                            logRequest.put("to", it)
                        }

                        if (message.data.isNotEmpty()) {
                            // Data entries go in at the top level of the record. A data key such
                            // as "priority" or "category" therefore overwrites the field set
                            // above, while "method-call" is written afterwards and always wins.
                            message.data.entries.forEach {
                                logRequest.put(it.key, it.value)
                            }
                        } else {
                            // Marks an empty payload with a text value, so the "data" key also
                            // appears when there are no entries.
                            logRequest.put("data", "No data attached to this RemoteMessage")
                        }

                        // Check if message contains a notification payload.
                        message.notification?.let {
                            it.body?.let { body ->
                                logRequest.put("notificationBody", body)
                            }
                        }

                        logRequest.put("method-call", method)
                        if (FeatureFlagManager.getFeatureFlagValue("dataDog2") == true) {
                            getDatadogLogger()?.log(logRequest.toString())
                        }
                    } catch (ex: Exception) {
                        Log.d(
                            "LogUtils.logNotificationToServer",
                            "Uncaught exception: " + ex.localizedMessage + " " +
                                    ("Stack trace: " + android.util.Log.getStackTraceString(ex)).trimIndent()
                        )
                    }
                }
            } else {
                Log.d("LogUtils", "Context was not set for sending logging messages to server.")
            }
        }

        /**
         * Returns an empty object when no user location is known. Otherwise every location field
         * is copied, plus "geo" joining latitude and longitude with a comma, for example 12.5 and
         * -3.25 give "12.5,-3.25".
         */
        fun getLocationJSON(): JSONObject {
            val locationRequest = JSONObject()
            UserLocationManager.getUserLocation()?.let {
                locationRequest.put("asn", it.asn)
                locationRequest.put("city", it.city)
                locationRequest.put("country", it.country)
                locationRequest.put("countryCallingCode", it.countryCallingCode)
                locationRequest.put("countryCode", it.countryCode)
                locationRequest.put("countryCodeIso3", it.countryCodeIso3)
                locationRequest.put("countryCapital", it.countryCapital)
                locationRequest.put("countryName", it.countryName)
                locationRequest.put("countryPopulation", it.countryPopulation)
                locationRequest.put("currency", it.currency)
                locationRequest.put("currencyName", it.currencyName)
                locationRequest.put("inEu", it.inEu)
                locationRequest.put("ip", it.ip)
                locationRequest.put("languages", it.languages)
                locationRequest.put("latitude", it.latitude)
                locationRequest.put("longitude", it.longitude)
                locationRequest.put("network", it.network)
                locationRequest.put("org", it.org)
                locationRequest.put("postal", it.postal)
                locationRequest.put("region", it.region)
                locationRequest.put("regionCode", it.regionCode)
                locationRequest.put("timezone", it.timezone)
                locationRequest.put("utcOffset", it.utcOffset)
                locationRequest.put("version", it.version)
                locationRequest.put("geo", "${it.latitude},${it.longitude}")
            }
            return locationRequest
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getAppAndClientInfoJSON(packageName: String?): JSONObject {
            val logRequest = JSONObject()

            val appAndDeviceinfo = getDeviceAndBuildInfo()
            logRequest.put(APP_VERSION, appAndDeviceinfo[APP_VERSION])
            logRequest.put(APP_BUILD, appAndDeviceinfo[APP_BUILD])
            logRequest.put(APP_RELEASE, appAndDeviceinfo[APP_RELEASE])
            logRequest.put(BUNDLE_ID, appAndDeviceinfo[BUNDLE_ID])
            logRequest.put(OS_VERSION, appAndDeviceinfo[OS_VERSION])
            logRequest.put(APP_ID, appAndDeviceinfo[APP_ID])
            logRequest.put(DEVICE_NAME, appAndDeviceinfo[DEVICE_NAME])
            logRequest.put(DEVICE_SDK, appAndDeviceinfo[DEVICE_SDK])
            logRequest.put(PACKAGE_NAME, packageName)
            // end_user_id is added only when a current user with a non-null id exists.
            AppSetupManager.getCurrentUser()?.endUserId?.let { endUserId ->
                logRequest.put(END_USER_ID, endUserId)
            }
            // Display, model and manufacturer are folded into one string, for example
            // "[Build.DISPLAY:A1, Build.MODEL:M2, Build.MANUFACTURER:X3]".
            val deviceType = "[Build.DISPLAY:" + appAndDeviceinfo[APP_DISPLAY] +
                    ", Build.MODEL:" + appAndDeviceinfo[DEVICE_MODEL] +
                    ", Build.MANUFACTURER:" + appAndDeviceinfo[DEVICE_MANUFACTURER] +
                    "]"
            logRequest.put(DEVICE_TYPE, deviceType)
            logRequest.put(DEVICE_PRODUCT_NAME, appAndDeviceinfo[DEVICE_PRODUCT_NAME])
            return logRequest
        }

        /**
         * Gathers app version and device values from Build and the version helpers into a fresh
         * map on every call. getAppAndClientInfoJSON reads it by key, so a key that is never
         * filled here would produce a missing field there.
         */
        private fun getDeviceAndBuildInfo(): Map<String, String> {
            val deviceAndBuildInfo = hashMapOf<String, String>()

            // DotVersion wraps the raw app version string, and its version property is what gets
            // logged.
            deviceAndBuildInfo[APP_VERSION] = DotVersion(VersionHelper.getAppVersion()).version
            deviceAndBuildInfo[APP_BUILD] = "1700863727"
            deviceAndBuildInfo[APP_RELEASE] = Build.VERSION.RELEASE
            deviceAndBuildInfo[APP_DISPLAY] = Build.DISPLAY
            deviceAndBuildInfo[BUNDLE_ID] = "com.example.sampleapp"
            deviceAndBuildInfo[OS_VERSION] = Build.VERSION.BASE_OS
            deviceAndBuildInfo[APP_ID] = BuildConfig.APP_ID.toString()
            deviceAndBuildInfo[DEVICE_NAME] = Build.DEVICE
            deviceAndBuildInfo[DEVICE_MODEL] = Build.MODEL
            deviceAndBuildInfo[DEVICE_SDK] = Build.VERSION.SDK_INT.toString()
            deviceAndBuildInfo[DEVICE_MANUFACTURER] = Build.MANUFACTURER
            deviceAndBuildInfo[DEVICE_PRODUCT_NAME] = Build.PRODUCT

            return deviceAndBuildInfo
        }

        @JvmStatic
        @Throws(IOException::class)
        fun initializeDataDog(context: Context) {
            // With the stand-in server's setting (see NetworkModule.baseUrl) the logs go to its
            // intake over http, and the SDK's clock sync with outside NTP servers stays off: the SDK
            // has no public switch for it, so its own internal one is set.
            val server = System.getProperty("renbera.server")
            // The field is set with a null receiver, which reflection accepts only for a static
            // field, so the change applies to the whole process and not to one object.
            if (server != null) Class.forName("com.datadog.android.core.internal.CoreFeature")
                .getDeclaredField("disableKronosBackgroundSync").apply { isAccessible = true }.setBoolean(null, true)

            // With no server property the SDK keeps its default HTTPS intake; with it, clear-text
            // HTTP is allowed on this configuration only.
            Datadog.initialize(
                context,
                Configuration.Builder(
                    "YOUR_DATADOG_CLIENT_TOKEN",
                    "production",
                    "Impact Android Logger",
                ).apply { if (server != null) _InternalProxy.allowClearTextHttp(this) }.build(),
                TrackingConsent.GRANTED
            )
            // Logs.enable registers the logs feature on the SDK instance created just above, so it
            // has to follow Datadog.initialize. With a server value S the intake becomes
            // "S/datadog/api/v2/logs".
            Logs.enable(
                LogsConfiguration.Builder()
                    .apply { if (server != null) useCustomEndpoint("$server/datadog/api/v2/logs") }
                    .build()
            )
            // Replaces any earlier logger, so a later call rebinds every log method to this one. A
            // sample rate of 100 sends every entry, and logcat output also echoes each entry
            // locally.
            dataDogLogger = DatadogLogger(
                WeakReference(context),
                Logger.Builder()
                    .setNetworkInfoEnabled(true)
                    .setLogcatLogsEnabled(true)
                    .setRemoteSampleRate(100f)
                    .setBundleWithTraceEnabled(true)
                    .setName("Impact Android Logger")
                    .setService("logs-impact-mobile-production-android")
                    .build()
            )
        }

    }
}
