/*
 * Exposes the location request as a Flow of Resource-wrapped responses.
 */
package com.renbera.modules.locations.api

import com.renbera.general.api.Resource
import com.renbera.modules.locations.api.model.LocationResponse
import kotlinx.coroutines.flow.Flow

interface LocationApiServiceIntf {
    fun getLocationInfo(featureId: String): Flow<Resource<LocationResponse>>
}
