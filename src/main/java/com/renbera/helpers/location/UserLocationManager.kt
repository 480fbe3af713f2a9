package com.renbera.helpers.location

import com.renbera.helpers.location.model.UserLocationResponse

/**
 * Holds the device's last known location for the logs.
 */
object UserLocationManager {
    private var userLocation: UserLocationResponse? = null

    /**
     * Null until set; setting null clears the last location.
     */
    fun setUserLocation(location: UserLocationResponse?) {
        userLocation = location
    }

    fun getUserLocation(): UserLocationResponse? = userLocation
}
