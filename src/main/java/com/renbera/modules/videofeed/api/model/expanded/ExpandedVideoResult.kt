package com.renbera.modules.videofeed.api.model.expanded

/**
 * items are the feature's series, each with its videos.
 */
data class ExpandedVideoResult(
    val items: List<ExpandedVideoSeries>?
)
