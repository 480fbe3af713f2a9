package com.renbera.helpers.location

import com.renbera.helpers.location.model.UserLocationResponse
import retrofit2.http.GET

/**
 * "." requests the base url itself, which must end in "/".
 */
interface UserLocationApi {
    /**
     * The location of the device's public address, from the ip location service's base url.
     */
    @GET(".")
    suspend fun getUserLocation(): UserLocationResponse
}
