package com.renbera.modules.locations.api.model

/**
 * status is "success" when result holds the feature's locations.
 */
data class LocationResponse(
    val status: String?,
    val result: LocationResult?
)
