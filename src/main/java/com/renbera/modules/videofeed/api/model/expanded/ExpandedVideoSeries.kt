/*
 * One series of the expanded feed: title, thumbnail and its videos.
 */
package com.renbera.modules.videofeed.api.model.expanded

data class ExpandedVideoSeries(
    val seriesTitle: String?,
    val seriesThumbnail: String?,
    val videos: List<ExpandedVideoItem>?
)
