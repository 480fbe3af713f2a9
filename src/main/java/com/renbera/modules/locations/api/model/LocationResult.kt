/*
 * Result body whose items list may be null or absent.
 */
package com.renbera.modules.locations.api.model

data class LocationResult(
    val items: List<LocationInfoItem>?
)
