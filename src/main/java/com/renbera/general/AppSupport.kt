package com.renbera.general

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent

import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.log.Log
import com.renbera.helpers.DotVersion
import com.renbera.helpers.VersionHelper

object AppSupport {
    private const val TAG = "AppSupport"
    private const val TYPE_AUDIO = "audio"

    /**@brief Create a generic error dialog indicating that the internet could not be found.
     * @param con the activity requesting this presentation; it is finished when the dialog is dismissed or cancelled.
     */
    @JvmStatic
    fun generateInternetErrorDialog(con: Activity): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(con)
        builder.setTitle("Connection Error")
        builder.setMessage("Please check your network connection and try again.")
        builder.setNegativeButton(R.string.error_ok) { dialog, which ->
            dialog.dismiss()
            con.finish()
        }
        builder.setCancelable(true)
        builder.setOnCancelListener { d ->
            d.dismiss()
            con.finish()
        }
        return builder.create()
    }

    @JvmStatic
    fun generateEmptyDataDialog(con: Context?, message: String?): Dialog {
        val builder = AlertDialog.Builder(con)
        builder.setMessage(message)
        builder.setNeutralButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }
        return builder.create()
    }

    @JvmStatic
    fun generateEmptyDataDialog(con: Context): Dialog {
        return generateEmptyDataDialog(con, con.getString(R.string.module_default_empty_query))
    }

    /**Pairs a feature with an intent. Unsupported features yield null; no intent is built yet,
     * so the result is always null.*/
    @JvmStatic
    fun pairAppFeatureToIntent(feature: AppFeature?, con: Activity?, appSetupManager: AppSetupManager) : Intent? {
        // Features that need a newer app version stop here before any pairing is tried.
        if (!featureIsSupported(feature)) return null

        //no activity available to pair the feature with
        if (con == null)
        {
            // A null activity is only logged; execution continues and the method still returns
            // null.
            Log.e(TAG, "Tried to get a module pair, but couldn't pair an activity for : ${feature?.featureType}")
        }
        val headerImage = feature?.headerImage
        val headerImageWide = feature?.headerImageWide

        return null
    }

    /**@brief determine if the shell supports this feature*/
    @JvmStatic
    fun featureIsSupported(feature: AppFeature?) : Boolean
    {
        // Each feature type maps to the lowest app version that supports it, as a packed number
        // such as 170400; zero means no minimum.
        val majorVersion: Int = when (feature?.featureType) {
            "location-info" -> { 170400 }
            "rss-feed" -> { 140300 }
            "calendar-feed" -> {
                // Calendar feeds that use the event feed need a newer version (220800) than plain
                // calendar feeds (141000).
                if (feature.useEventFeed) 220800 else 141000 }
            "audio" -> { 140402 }
            "id-card" -> { 140800 }
            "podcast-itunes" -> { 141200 }
            "checkin" -> { 180100 }
            "campaign" -> { 190300 }
            "video" -> { 150500 }
            "expanded-video" -> { 230000 }
            "chat" -> { 210000 }
            "profile" -> { 210100 }
            "content-only" -> { 240900 }
            "group-feature" -> { 240100 }
            "sis-announcements" -> { 0 }
            "sis-gradebook" -> { 0 }
            "sis-responsive-web" -> { 0 }
            else -> {
                // Unknown or null feature types get zero, so they are treated as supported.
                0
            }
        }
        // A compareTo result of 1 means the required version is newer than the running app, so the
        // feature is rejected. Zero skips the check entirely.
        if(majorVersion != 0 && DotVersion(majorVersion).compareTo(DotVersion(VersionHelper.getAppVersion())) == 1)
        {
            Log.d(TAG," - feature requires version $majorVersion")
            return false
        }
        return true
    }
}
