/*
 * Connects a MediaBrowser to AudioService and, once connected, builds a controller for its
 * session. If AudioManager already holds this item's file URL, the fragment shows the session's
 * current state and duration; otherwise it starts this item. Controller callbacks refresh the
 * play/pause icon and duration. A main-thread runnable redraws elapsed time and seek bar every
 * second while playing. The duration is kept on the view model so seek bar progress can be turned
 * back into milliseconds.
 */
package com.renbera.modules.audio.view.fragment

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.SeekBar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import com.renbera.general.R
import com.renbera.general.databinding.AudioItemDetailsBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.audio.AudioManager
import com.renbera.modules.audio.service.AudioMediaSessionCallback
import com.renbera.modules.audio.service.AudioService
import com.renbera.modules.audio.utils.AudioUtilities
import com.renbera.modules.audio.viewmodel.AudioViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays one audio item through the audio service: artwork, title and description, play/pause, and
 * a seek bar with the elapsed and total time. Playback goes on when the screen is left.
 */
@AndroidEntryPoint
class AudioDetailFragment : Hilt_AudioDetailFragment() {

    private val args: AudioDetailFragmentArgs by navArgs()

    private var mediaBrowser: MediaBrowserCompat? = null

    private var mediaController: MediaControllerCompat? = null

    private val progressHandler = Handler(Looper.getMainLooper())

    override fun getViewModelClass(): Class<AudioViewModel> = AudioViewModel::class.java

    override fun getViewModelScope(): ViewModelStoreOwner = this

    override fun getBindings(): AudioItemDetailsBinding = AudioItemDetailsBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = args.audioItem.title ?: ""

    override fun onInitializeFragment() {
        val item = args.audioItem
        binding.audioDetailTitle.text = item.title
        binding.audioDetailDescription.text = item.description
        item.squareImageUrl?.let {
            GlideApp.with(this).load(it).into(binding.audioDetailImage)
            GlideApp.with(this).load(it).into(binding.audioDetailBackground)
        }
        // Placeholder shown until the session reports a position and duration.
        binding.audioElapsed.text = getString(R.string.audio_time_default)
        binding.audioDuration.text = getString(R.string.audio_time_default)

        binding.playPause.setOnClickListener { playPause() }
        binding.audioBarSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the thumb is released, using the duration stored by
                // showDuration, which is 0 before any metadata arrives.
                val position = AudioUtilities.progressToTimer(seekBar.progress, viewModel.mediaDuration.toInt())
                mediaController?.transportControls?.seekTo(position.toLong())
            }
        })

        mediaBrowser = MediaBrowserCompat(
            requireContext(),
            ComponentName(requireContext(), AudioService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    val browser = mediaBrowser ?: return
                    val controller = MediaControllerCompat(requireContext(), browser.sessionToken)
                    mediaController = controller
                    // Registers the controller on the activity, so
                    // MediaControllerCompat.getMediaController(activity) returns this one.
                    MediaControllerCompat.setMediaController(requireActivity(), controller)
                    controller.registerCallback(controllerCallback)
                    // Matching file URLs means the player already holds this item, so reopening
                    // the screen shows its progress instead of restarting it.
                    if (AudioManager.currentAudioItem?.fileUrl != item.fileUrl) {
                        startItem()
                    } else {
                        showState(controller.playbackState)
                        showDuration(controller.metadata)
                    }
                }
            },
            null
        ).also { it.connect() }
    }

    private fun startItem() {
        val item = args.audioItem
        // An item without a file URL is neither played nor recorded as current.
        val fileUrl = item.fileUrl ?: return
        // Recorded before the play request so later connects and taps treat this item as current.
        AudioManager.currentAudioItem = item
        mediaController?.transportControls?.playFromUri(Uri.parse(fileUrl), Bundle().apply {
            putString(AudioMediaSessionCallback.EXTRA_TITLE, item.title)
            // The date string is sent as the subtitle shown by the session.
            putString(AudioMediaSessionCallback.EXTRA_SUBTITLE, item.date)
            putString(AudioMediaSessionCallback.EXTRA_ICON_URI, item.squareImageUrl)
        })
    }

    private fun playPause() {
        val controller = mediaController ?: return
        // A different current item always starts this one; for the same item, playing pauses,
        // paused resumes, and any other state (stopped, error, buffering, none) restarts it.
        when {
            AudioManager.currentAudioItem?.fileUrl != args.audioItem.fileUrl -> startItem()
            controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING -> controller.transportControls.pause()
            controller.playbackState?.state == PlaybackStateCompat.STATE_PAUSED -> controller.transportControls.play()
            else -> startItem()
        }
    }

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = showState(state)

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) = showDuration(metadata)
    }

    private fun showState(state: PlaybackStateCompat?) {
        // Skips updates while the fragment has no view.
        if (view == null) return
        val playing = state?.state == PlaybackStateCompat.STATE_PLAYING
        binding.playPause.setImageResource(
            if (playing) R.drawable.ic_pause_circle_outline_white_48dp else R.drawable.ic_play_circle_outline_white_48dp
        )
        // Removing the pending run first keeps at most one progress loop scheduled, since run()
        // reposts itself.
        progressHandler.removeCallbacks(progressUpdater)
        progressUpdater.run()
    }

    private fun showDuration(metadata: MediaMetadataCompat?) {
        if (view == null) return
        // 0 when the metadata is missing or has no duration yet, for example while buffering.
        viewModel.mediaDuration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0
        binding.audioDuration.text = AudioUtilities.milliSecondsToTimer(viewModel.mediaDuration)
    }

    /**
     * Shows the position the session reports, moved on by the time since it was reported while
     * playing, and runs again every second while playing.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            val state = mediaController?.playbackState ?: return
            if (view == null) return
            var position = state.position
            if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                // Example: position 30000 reported 2500 ms ago at speed 1 shows as 32500 ms.
                position += ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
            }
            viewModel.currentMediaTime = position
            binding.audioElapsed.text = AudioUtilities.milliSecondsToTimer(position)
            binding.audioBarSeek.progress = AudioUtilities.getProgressPercentage(position, viewModel.mediaDuration)
            if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                // Reposts only while playing, so a paused or stopped state is drawn once and ends
                // the loop.
                progressHandler.postDelayed(this, 1000)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the loop, drops callbacks and disconnects while the service keeps playing.
        progressHandler.removeCallbacks(progressUpdater)
        mediaController?.unregisterCallback(controllerCallback)
        mediaBrowser?.disconnect()
        super.onDestroyView()
    }
}
