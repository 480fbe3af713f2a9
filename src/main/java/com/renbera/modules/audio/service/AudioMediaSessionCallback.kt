/*
 * onPlayFromUri publishes the item's metadata, reports buffering and prepares a new MediaPlayer
 * asynchronously. Once prepared, the player gains a duration, starts and reports playing. Play,
 * pause and seek act only while a player exists. Stop, completion and errors release it. Each
 * state change passes through setState, which reads the position and then calls the listener's
 * onStateChanged.
 */
package com.renbera.modules.audio.service

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.renbera.general.log.LogUtils

/**
 * Plays the session's audio with the platform media player and keeps the session's metadata and
 * playback state in step with it, telling the listener (the service) of every change.
 */
class AudioMediaSessionCallback(
    private val context: Context,
    private val session: MediaSessionCompat
) : MediaSessionCompat.Callback() {

    var listener: AudioMediaListener? = null

    private var mediaPlayer: MediaPlayer? = null

    interface AudioMediaListener {
        fun onStateChanged()
        fun onStopPlaying()
        fun onPausePlaying()
    }

    /**
     * The extras give the item's title, subtitle and artwork URL (EXTRA_TITLE, EXTRA_SUBTITLE,
     * EXTRA_ICON_URI).
     */
    override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
        // Any earlier player is released first, so a new URI replaces the old stream rather than
        // playing alongside it.
        releasePlayer()
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, uri.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, extras?.getString(EXTRA_TITLE))
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, extras?.getString(EXTRA_SUBTITLE))
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, extras?.getString(EXTRA_ICON_URI))
        // Controllers see the title while buffering; the duration is added only once the player is
        // prepared and knows it.
        session.setMetadata(metadata.build())
        session.isActive = true
        setState(PlaybackStateCompat.STATE_BUFFERING)

        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setDataSource(context, uri)
            player.setOnPreparedListener {
                // The same builder is reused, so the republished metadata keeps the URI, title,
                // subtitle and icon and gains the duration.
                session.setMetadata(
                    metadata.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.duration.toLong()).build()
                )
                it.start()
                setState(PlaybackStateCompat.STATE_PLAYING)
            }
            // The end of the stream goes through onStop, which releases the player, deactivates
            // the session and tells the listener.
            player.setOnCompletionListener { onStop() }
            player.setOnErrorListener { _, what, extra ->
                LogUtils.log("Audio playback error: $what / $extra")
                releasePlayer()
                setState(PlaybackStateCompat.STATE_ERROR)
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            LogUtils.log("Unable to play audio: ${e.message}")
            releasePlayer()
            setState(PlaybackStateCompat.STATE_ERROR)
        }
    }

    override fun onPlay() {
        mediaPlayer?.let {
            it.start()
            setState(PlaybackStateCompat.STATE_PLAYING)
        }
    }

    override fun onPause() {
        mediaPlayer?.let {
            // While still buffering, pause() is skipped, yet the state still becomes paused and
            // the listener is told.
            if (it.isPlaying) it.pause()
            setState(PlaybackStateCompat.STATE_PAUSED)
            listener?.onPausePlaying()
        }
    }

    override fun onSeekTo(pos: Long) {
        mediaPlayer?.let {
            it.seekTo(pos.toInt())
            // Keeps the session's last reported state, so seeking while playing stays playing;
            // with no state it reports paused.
            setState(session.controller.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED)
        }
    }

    override fun onStop() {
        releasePlayer()
        setState(PlaybackStateCompat.STATE_STOPPED)
        session.isActive = false
        listener?.onStopPlaying()
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun setState(state: Int) {
        // Position is 0 with no player, and also when currentPosition throws IllegalStateException
        // in a player state that forbids it.
        val position = try {
            mediaPlayer?.currentPosition?.toLong() ?: 0L
        } catch (e: IllegalStateException) {
            0L
        }
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_FROM_URI
                )
                .setState(state, position, if (state == PlaybackStateCompat.STATE_PLAYING) 1f else 0f)
                .build()
        )
        listener?.onStateChanged()
    }

    companion object {
        const val EXTRA_TITLE = "audio_title"
        const val EXTRA_SUBTITLE = "audio_subtitle"
        const val EXTRA_ICON_URI = "audio_icon_uri"
    }
}
