/*
 * Standard feed payload: title, config, video items and a total count.
 */
package com.renbera.modules.videofeed.api.model.standard

data class VideoResult(
    val title: String?,
    val config: VideoConfig?,
    val items: List<VideoItem>?,
    val total: Int?
)
