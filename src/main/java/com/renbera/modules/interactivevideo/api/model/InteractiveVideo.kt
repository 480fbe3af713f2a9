package com.renbera.modules.interactivevideo.api.model

/**
 * The video's embed HTML and the pages shown below it, one chip each.
 */
data class InteractiveVideo(
    val videoHTML: String?,
    val submodules: List<InteractiveVideoSubmodule>?
)
