package com.renbera.helpers.messaging

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.modules.chat.ChatManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.RemoteMessage
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Message handler is responsible for firebase messages. It will handle the logic after
 * @see process(remoteMessage) runs.
 *
 * Processing Messages Flow:
 * 1. Firebase delivers the notification message to the @see MessageReceiver service,
 * which passes it to this handler.
 * 2. In execute, we check if the notification is geo-targeted.
 * 3. If yes, we register a geofence for it and save the notification in shared preferences;
 * @see GeofenceBroadcastReceiver will receive the message when the geofence is triggered.
 * 4. If it is not geo-targeted, we will display the notification immediately, unless the app
 * is in the foreground and the message is ignored while the app is active.
 */
class MessageHandler(context: Context?) {
    @Inject lateinit var chatManager: ChatManager

    private val TAG = "MessageHandler"

    /**
     * Nullable only in type; init dereferences it with !!, so constructing with null throws at
     * once.
     */
    private var context: Context? = null
    private var geofencePendingIntent: PendingIntent? = null
    private val geofenceList: MutableList<Geofence> = ArrayList()
    private val geofencingClient: GeofencingClient

    init {
        this.context = context
        geofencingClient = LocationServices.getGeofencingClient(context!!)
    }

    /**
     * Holds the state of a single push: filled by process() and read by every later step, so one
     * handler serves one message.
     */
    private var message: Message? = Message()

    private fun getGeofencePendingIntent(): PendingIntent? {
        // The latest geofenced notification is also saved to the "default" preferences file.
        saveMessageToSharedPrefs()

        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        intent.putExtra("notification_id", message!!.id)
        intent.putExtra("notification_message", message!!.message)
        intent.putExtra("notification_start", message!!.start.toString())
        intent.putExtra("notification_end", message!!.end.toString())
        if (message!!.moduleId != null) {
            intent.putExtra("notification_module_id", message!!.moduleId)
        }

        // FLAG_MUTABLE lets the geofencing service add the event data on Android 12+ targets; the
        // message id's hash as request code gives each geofenced message its own PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes when the same message comes again.
        // The flags are separate bits, so + acts as a bitwise or.
        geofencePendingIntent = PendingIntent.getBroadcast(context, message!!.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT  + PendingIntent.FLAG_MUTABLE)

        return geofencePendingIntent
    }


    fun process(remoteMessage: RemoteMessage): MessageHandler {
        message?.parse(remoteMessage.data)
        return this
    }

    fun execute() {
        // The list is a field reused across calls; clearing it keeps geofences from an earlier
        // execute() from being sent again.
        geofenceList.clear()

        LogUtils.logPushNotification(
            message,
            javaClass.canonicalName,
            "MessageHandler -> Execute",
            AppSetupManager.getCurrentUser()?.endUserId ?: ""
        )

        // A message missing its id or text is dropped without being shown or logged as an error.
        if (message?.id != null && message?.message != null) {
            if (message!!.isGeoTargeted) {
                handleGeotargetedMessage(message!!)
            } else {
                handleStandardMessage(message!!)
            }
        }
    }

    private fun handleGeotargetedMessage(message: Message) {
        // Expired messages are ignored, which also keeps the expiration duration below positive:
        // end 10:00, now 09:00 gives 3,600,000 ms.
        if (message.end.millis < DateTime.now().millis) return
        geofenceList.add(
            Geofence.Builder()
                .setRequestId(message.id!!)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .setCircularRegion(message.lat!!, message.lng!!, message.radius!!.toFloat())
                .setExpirationDuration(message.end!!.millis - DateTime.now().millis)
                .build()
        )
        createGeofenceForMessage()
    }

    private fun handleStandardMessage(message: Message) {
        // In the foreground a message is shown only when it is not flagged to be ignored while the
        // app is active; in the background it is always shown.
        if (isAppInForeground()) {
            if (!message.isIgnoredIfActive) {
                displayMessage(message)
            }
        } else {
            displayMessage(message)
        }
    }

    private fun displayMessage(message: Message) {
        if (message.moduleId != null) {
            Notification(context, message.message!!, message.id!!, message.moduleId!!)
        } else {
            Notification(context, message.message!!, message.id!!)
        }
    }

    private fun isAppInForeground(): Boolean {
        // STARTED or above means at least one activity of the process is visible.
        return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun createGeofenceForMessage() {
        if (message?.isGeoTargeted == true) {
            geofenceList.add(
                Geofence.Builder()
                    .setRequestId(message!!.id!!)
                    .setCircularRegion(message!!.lat!!, message!!.lng!!, message!!.radius!!.toFloat())
                    .setExpirationDuration(message!!.end!!.millis - DateTime.now().millis)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            )
            // Without fine location permission no geofence is registered, so a geo-targeted
            // message is never shown.
            if (ActivityCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Registration is asynchronous; failures are only logged, nothing is retried.
                geofencingClient!!.addGeofences(
                    getGeofencingRequest(),
                    getGeofencePendingIntent()!!
                )
                    .addOnSuccessListener { Log.d(TAG, "Added geofence successfully") }
                    .addOnFailureListener { e ->
                        Log.w(
                            TAG,
                            "ERROR Could not add geofence: " + e.message
                        )
                    }
            } else {
                Log.d(TAG, "Skipped Adding geofences due to no permission")
            }
        }
    }

    private fun getGeofencingRequest(): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // INITIAL_TRIGGER_ENTER fires immediately if the device is already inside the region when
        // it is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        builder.addGeofences(geofenceList)
        return builder.build()
    }

    private fun saveMessageToSharedPrefs() {
        val prefs: SharedPreferences =
            context!!.getSharedPreferences("default", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("notification_id", message!!.id)
        editor.putString("notification_message", message!!.message)
        editor.putString("notification_start", message!!.start.toString())
        editor.putString("notification_end", message!!.end.toString())
        // commit() writes synchronously, so the saved message is on disk before the geofence
        // request is sent.
        editor.commit()
    }
}
