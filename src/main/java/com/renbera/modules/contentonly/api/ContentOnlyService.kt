/*
 * Wraps the config request in a cold Flow that first emits a loading state. It then emits a
 * success carrying the response's result, or an error when the API returns null. Any exception
 * thrown upstream becomes an error emission and is logged.
 */
package com.renbera.modules.contentonly.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.contentonly.model.ConfigListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ContentOnlyService @Inject constructor(private var contentOnlyApi: ContentOnlyApi) {

    fun fetchConfig(url: String): Flow<Resource<ConfigListItem>> = flow<Resource<ConfigListItem>> {
        // Emitted before the request starts, so collectors can show progress while it runs.
        emit(Resource.loading(null))
        contentOnlyApi.getConfig(url)?.let { config ->
            emit(Resource.success(config.result))
        } ?: emit(Resource.error("null response in fetchConfig", null))
    }.catch { e ->
        emit(Resource.error(e.message ?: "", null))
        LogUtils.log("Error in fetchConfig " + e.message)
    }

}
