/*
 * Turns an AppSearchApi call into Resource states. Any failure, including one from the call
 * itself, is logged with the search text (empty when null). It is then emitted as an error
 * carrying the HTTP status code or the exception message.
 */
package com.renbera.modules.appsearch.api

import com.renbera.general.AppSearchResponse
import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Each search is a cold flow that emits loading, then one success or error.
 */
class AppSearchApiService @Inject constructor(private val appSearchApi: AppSearchApi) {

    fun searchApps(searchText: String?, latitude: Float?, longitude: Float?): Flow<Resource<AppSearchResponse>> = flow {
        emit(Resource.loading(null))
        emit(Resource.success(appSearchApi.searchApps(searchText, latitude, longitude)))
    }.catch { e ->
        LogUtils.log("Exception: couldn't search apps", mutableMapOf<String, Any>("search_text" to (searchText ?: "")))
        // For example, a 404 response emits an error with the message "404".
        emit(Resource.error(if (e is HttpException) e.code().toString() else e.message.toString(), null))
    }
}
