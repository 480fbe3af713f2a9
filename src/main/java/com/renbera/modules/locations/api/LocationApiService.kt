/*
 * Wraps the location API call in a Flow that first emits a loading state, then the fetched
 * response as success; any exception thrown upstream is logged and turned into a single error
 * emission instead of being rethrown to the collector.
 */
package com.renbera.modules.locations.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.locations.api.model.LocationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class LocationApiService @Inject constructor(
    private val locationApi: LocationApi
) : LocationApiServiceIntf {

    override fun getLocationInfo(
        featureId: String
    ): Flow<Resource<LocationResponse>> = flow {
        emit(Resource.loading(null))
        emit(Resource.success(locationApi.getLocationInfo(featureId)))
    }.catch { e ->
        if (e is HttpException) {
            LogUtils.log("HttpException in LocationApiService.getLocationInfo()", hashMapOf("exception" to e))
        } else {
            LogUtils.log("Exception in LocationApiService.getLocationInfo()", hashMapOf("exception" to e))
        }
        // Falls back to a fixed message when the exception carries none, and the error carries no
        // data.
        emit(Resource.error(e.message ?: "Unable to get location info", null))
    }
}
