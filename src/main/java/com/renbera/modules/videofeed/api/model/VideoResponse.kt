package com.renbera.modules.videofeed.api.model

/**
 * status is "success" when result holds the feed.
 */
data class VideoResponse<T>(
    val status: String?,
    val result: T?
)
