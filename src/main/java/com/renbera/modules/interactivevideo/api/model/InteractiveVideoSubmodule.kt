/*
 * One page of an interactive video: its title and URL, each nullable.
 */
package com.renbera.modules.interactivevideo.api.model

data class InteractiveVideoSubmodule(
    val title: String?,
    val url: String?
)
