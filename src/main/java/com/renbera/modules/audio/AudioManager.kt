package com.renbera.modules.audio

import com.renbera.modules.audio.api.model.AudioItem

/**
 * The audio item being played, for the screens and the navigation drawer's player row.
 */
object AudioManager {
    /**
     * Null until an item is started. Screens compare its fileUrl to tell whether their item is the
     * one playing.
     */
    var currentAudioItem: AudioItem? = null
}
