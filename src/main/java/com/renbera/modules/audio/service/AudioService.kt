/*
 * Runs a media browser service that owns one media session and keeps a playback notification in
 * step with it. onCreate builds the session, publishes its token to browser clients and registers
 * this service as the callback's listener, so state changes come back through the listener
 * methods. On each change, displayNotification reads the session metadata. The first time, it
 * loads artwork on an IO coroutine, then builds the notification and enters the foreground on the
 * main thread. Later changes only swap the play/pause action and repost. notificationBuilder is
 * the shared state: null means nothing is posted yet, and onStopPlaying resets it so the next
 * change starts over.
 */
package com.renbera.modules.audio.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.renbera.general.R
import com.renbera.general.home.HomeActivity
import com.renbera.general.log.LogUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementing the callback's listener lets session state changes drive the notification code
 * here.
 */
class AudioService : MediaBrowserServiceCompat(), AudioMediaSessionCallback.AudioMediaListener {
    private lateinit var mediaSession : MediaSessionCompat
    /**
     * This stays null until the first createNotification call, and displayNotification uses it to
     * choose between a full build and an update.
     */
    private var notificationBuilder : NotificationCompat.Builder? = null


    override fun onCreate() {
        super.onCreate()

        createMediaSession()
    }

    override fun onDestroy() {
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Every client gets the same root regardless of package or uid, and that root never has
     * children.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        BrowserRoot(AUDIO_EMPTY_ROOT_MEDIA_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Only the empty root is answered, with a null result. Any other parentId receives no
        // sendResult call.
        if (parentId == AUDIO_EMPTY_ROOT_MEDIA_ID)
            result.sendResult(null)
    }


    private fun createMediaSession() {
        try {
            mediaSession = MediaSessionCompat(this, "AudioMediaService")
            // Publishing the token lets connected browsers build a controller for this session.
            sessionToken = mediaSession.sessionToken
            val callback = AudioMediaSessionCallback(this, mediaSession)
            callback.listener = this
            mediaSession.setCallback(callback)
        } catch (e : Throwable) {
            LogUtils.log("Error in createMediaSession: ${e.message} | mediaSession: $mediaSession | sessionToken: ${mediaSession.sessionToken}")
        }
    }

    /**
     * Both actions fire media button intents, so taps reach the session through
     * MediaButtonReceiver instead of calling this service directly.
     */
    private fun getPausePlayActions() : Pair<NotificationCompat.Action, NotificationCompat.Action> {
        val pause = NotificationCompat.Action(
            R.drawable.ic_pause_circle_outline_white_48dp,
            "Pause",
            MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PAUSE)
        )

        val play = NotificationCompat.Action(
            R.drawable.ic_play_circle_outline_white_48dp,
            "Play",
            MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY)
        )

        return pause to play
    }

    /**
     * A null playback state counts as not playing, so the notification offers Play until a state
     * has been set.
     */
    private fun isPlaying() = mediaSession.controller.playbackState != null && mediaSession.controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING

    private fun getNotificationIntent() = PendingIntent.getActivity(
        this,
        0,
        Intent(this, HomeActivity::class.java).apply {
            // SINGLE_TOP reuses HomeActivity when it is already on top instead of stacking another
            // copy.
            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        },
        PendingIntent.FLAG_IMMUTABLE
    )

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .run {
                // The check skips creation when the channel exists, so calling this on every state
                // change does not recreate it.
                if (getNotificationChannel(PLAYER_CHANNEL_ID) == null) {
                    createNotificationChannel(
                        NotificationChannel(
                                PLAYER_CHANNEL_ID,
                                "Player",
                                NotificationManager.IMPORTANCE_LOW)
                        )
                }
            }
    }

    internal fun createNotification(mediaDescription: MediaDescriptionCompat, bitmap: Bitmap?) : Notification? {
        val notificationIntent = getNotificationIntent()
        val (pause, play) = getPausePlayActions()

        // The builder is kept so updateNotification can later replace just the action without
        // rebuilding the content.
        notificationBuilder = NotificationCompat.Builder(this, PLAYER_CHANNEL_ID).apply {
            setContentTitle(mediaDescription.title)
                .setContentText(mediaDescription.subtitle)
                .setLargeIcon(bitmap)
                .setContentIntent(notificationIntent)
                .setDeleteIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@AudioService,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.app_icon)
                .addAction(if (isPlaying().not()) play else pause)
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
                    .setShowCancelButton(true)
                    .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this@AudioService, PlaybackStateCompat.ACTION_STOP))
                )
        }

        return notificationBuilder?.build()
    }

    private fun updateNotification() {
        if (notificationBuilder == null)
            return

        val (pause, play) = getPausePlayActions()

        // clearActions keeps the new action at index 0, the one compact view shows.
        notificationBuilder?.clearActions()?.addAction(if (isPlaying().not()) play else pause)
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            NOTIFICATION_ID,
            notificationBuilder?.build()
        )
    }

    private fun displayNotification() {
        // Without metadata there is no title or artwork, so no notification is shown.
        if (mediaSession.controller.metadata == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val mediaDescription = mediaSession.controller.metadata.description
        // submit() starts the load and returns a future. get() blocks on it, which is why it is
        // only called on the IO dispatcher.
        val target = Glide.with(this).asBitmap().load(mediaDescription.iconUri.toString()).submit()

        if (notificationBuilder == null) {
            // Load the artwork off the main thread, then post the foreground notification on it
            CoroutineScope(Dispatchers.IO).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    try {
                        target.get()
                    } catch (e: Exception) {
                        LogUtils.log("Error loading artwork: ${e.message}")
                        // A failed load yields a null bitmap, and the notification is still built,
                        // just without a large icon.
                        null
                    }
                }

                withContext(Dispatchers.Main) {
                    val notification = createNotification(mediaDescription, bitmap)
                    // This starts the service itself so it keeps running beyond bound clients. On
                    // newer Android that call must be followed promptly by startForeground, as
                    // done just below.
                    ContextCompat.startForegroundService(this@AudioService, Intent(this@AudioService, AudioService::class.java))
                    notification?.let {
                        startForeground(NOTIFICATION_ID, it)
                    }
                }
            }
        } else {
            // Later state changes reuse the stored builder rather than reloading artwork.
            updateNotification()
            if (isPlaying()) {
                // The service only re-enters the foreground while playing. After a pause it stays
                // in the background, but the reposted notification remains visible.
                notificationBuilder?.build()?.let { startForeground(NOTIFICATION_ID, it) }
            }
        }
    }

    override fun onStateChanged() = displayNotification()

    /**
     * Clearing the builder makes the next state change take the first-notification path again,
     * including startForeground.
     */
    override fun onStopPlaying() {
        stopSelf()
        stopForeground(true)
        notificationBuilder = null
    }

    override fun onPausePlaying() {
        // Passing false keeps the notification posted so playback can be resumed from it.
        stopForeground(false)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the task away sends stop through the session's transport controls, so it reaches
        // the session callback like any other stop.
        mediaSession.controller.transportControls.stop()
    }

    companion object {
        private const val AUDIO_EMPTY_ROOT_MEDIA_ID = "audio_empty_root_media_id"
        private const val NOTIFICATION_ID = 1
        private const val PLAYER_CHANNEL_ID = "audio_player_channel"
    }
}
