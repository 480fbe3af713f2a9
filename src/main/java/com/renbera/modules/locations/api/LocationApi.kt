/*
 * Retrofit interface that fetches the location list for a feature by its id.
 */
package com.renbera.modules.locations.api

import com.renbera.modules.locations.api.model.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationApi {

    @GET("api/v4/location-info/{featureId}")
    suspend fun getLocationInfo(@Path("featureId") featureId: String): LocationResponse
}
