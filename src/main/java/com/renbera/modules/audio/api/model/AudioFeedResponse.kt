package com.renbera.modules.audio.api.model

/**
 * An audio feed: a podcast feed holds its episodes under result, a playlist feed holds its
 * recordings in items.
 */
class AudioFeedResponse(
    val result: AudioFeedResult?,
    val items: List<AudioPlaylistItem>?
)

/**
 * Both lists are nullable, so callers must check result, its items and the playlist items
 * separately.
 */
class AudioFeedResult(
    val items: List<AudioItem>?
)

/**
 * A playlist recording; its artwork and stream are files of a CDN container.
 */
class AudioPlaylistItem(
    val title: String?,
    val imageSquare: AudioAsset?,
    val playlist: AudioAsset?
)

/**
 * Every part is nullable, so each part needed to build an address must be checked first.
 */
class AudioAsset(
    val distributionDomain: String?,
    val container: String?,
    val image: String?,
    val playlist: String?
)
