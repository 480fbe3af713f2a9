package com.renbera.general

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings

import com.renbera.general.appsetup.LaunchActivity
import com.renbera.general.log.Log
import com.renbera.helpers.DotVersion
import com.renbera.helpers.VersionHelper

import java.util.GregorianCalendar

import org.apache.commons.text.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject

object CommonUtilities {
    private const val KEY_RESTART_INTENTS = "key_restart_intents"
    private const val EXTRA_MESSAGE = "message"

    @JvmStatic
    @JvmOverloads
    fun logException(e: Throwable?, appId: String? = BuildConfig.APP_ID.toString()) {
        val jsonObject = JSONObject()
        try {
            // A null appId is logged as "unknown" so the field is always present.
            jsonObject.put("app_id", appId ?: "unknown")
            jsonObject.put("AppVersion", DotVersion(VersionHelper.getAppVersion()).version)
            jsonObject.put("AppBuild", 1700863727)
            jsonObject.put("OSVersion", Build.VERSION.RELEASE)
            // getStackTraceString gives an empty string for a null throwable, so a null e still
            // produces a log entry.
            jsonObject.put("StackTrace", android.util.Log.getStackTraceString(e))
            Log.e("ANDROID_LOGGING", jsonObject.toString())
        } catch (ex: JSONException) {
            // If building the JSON fails, the stack trace is still logged as plain text.
            Log.e("ANDROID_LOGGING", "Exception generated: ${android.util.Log.getStackTraceString(e)}")
        }
    }

    fun triggerAppRestart(context: Context) {
        val restartIntent: Intent = getRestartIntent(context)
        triggerAppRestart(context, restartIntent)
    }

    /**
     * Triggers a restart of the application. This method starts a
     * [LaunchActivity] in a new task, forwarding the received [Intents][Intent],
     * finishes the current activity if [context] is one, and then exits the process.
     *
     * @param context The current context.
     * @param nextIntents The [Intents][Intent] to start when the app has restarted.
     */
    private fun triggerAppRestart(context: Context, vararg nextIntents: Intent) {
         val intent = Intent(context, LaunchActivity::class.java)
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The next intents ride along as a parcelable list under KEY_RESTART_INTENTS for
        // LaunchActivity to read.
        intent.putParcelableArrayListExtra(KEY_RESTART_INTENTS, ArrayList(listOf(*nextIntents)))
        context.startActivity(intent)
        if (context is Activity) {
            (context as Activity).finish()
        }
        // The process exits right after the launch request, so nothing after this line runs; the
        // new task starts in a fresh process.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Gets the default [Intent] for restart the application. This method reads the
     * default activity of the manifest applications `<intent-filter>` and
     * creates a new Intent for starting this activity.
     *
     * @param context The current context.
     * @return An [Intent] for starting the default activity of the application.
     * @throws IllegalStateException Thrown if no default activity can be found.
     */
    private fun getRestartIntent(context: Context): Intent {
        val packageName: String = context.packageName
        val defaultIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        if (defaultIntent == null) {
            throw IllegalStateException("Unable to determine default activity for "
                            + packageName
                            + ". Does an activity specify the DEFAULT category in its intent filter?"
                ) }
        // CLEAR_TASK together with NEW_TASK drops the existing back stack when the app is
        // restarted.
        defaultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        return defaultIntent
    }

    fun getLauncherClassName(context: Context): String? {
        val pm: PackageManager = context.getPackageManager()

        //create the intent with default start activity for your application
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Returns the first launcher activity whose package matches this app, compared
        // case-insensitively.
        val mAppList: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
        for (app in mAppList) {
            //compare name of your package with app
            if (app.activityInfo.applicationInfo.packageName.equals(
                    context.getPackageName(),
                    ignoreCase = true
                )
            ) {
                return app.activityInfo.name
            }
        }
        return null
    }

    /**@return the input text with HTML tags removed and HTML entities unescaped.*/
    @JvmStatic
    fun stripHtml(text: String?): String {
        text?.let {
            // Any run of text between angle brackets is removed, so a stray '<' in plain text can
            // swallow text up to the next '>'.
            val html = text.replace("<[^>]+>".toRegex(), "") // Replace all HTML tags
            return StringEscapeUtils.unescapeHtml4(html) // Unescape all HTML characters
        }
        // A null input gives an empty string, never null.
        return ""
    }

    /**@return 'true' if [Context] is being run via emulator, 'false' otherwise*/
    @JvmStatic
    fun isEmulator(context: Context): Boolean {
        // A missing android_id alone is enough to report an emulator.
        val androidID = Settings.Secure.getString(context.contentResolver, "android_id")
        return (Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("goldfish")
                || androidID == null)
    }

    fun getTimeZoneOffset(): String {
        val tz = GregorianCalendar().timeZone
        // rawOffset ignores daylight saving time. For UTC-05:00, -18000000 ms becomes -300
        // minutes.
        val offsetMillis = tz.rawOffset
        val offsetInSeconds = offsetMillis/1000
        val offsetInMinutes = offsetInSeconds/60
        return offsetInMinutes.toString()
    }
 }
