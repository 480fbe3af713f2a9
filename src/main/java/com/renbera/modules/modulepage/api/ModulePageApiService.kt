/*
 * Wraps the module page request in a cold Flow: each collection emits loading, calls the API with
 * the URL, then emits success, and any upstream exception becomes one error emission rather than
 * ending the flow with that exception.
 */
package com.renbera.modules.modulepage.api

import com.renbera.general.api.Resource
import com.renbera.general.log.LogUtils
import com.renbera.modules.modulepage.api.model.ModulePageResponse
import com.renbera.modules.modulepage.api.model.ModulePageResult
import retrofit2.HttpException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ModulePageApiService @Inject constructor(private val modulePageApi: ModulePageApi) :
    ModulePageApiServiceIntf {

    override fun pullPageURLs(url: String): Flow<Resource<ModulePageResponse<ModulePageResult>>> =
        flow {
            emit(Resource.loading(null))
            val response = modulePageApi.pullPageURLs(url)
            emit(Resource.success(response))
        }.catch {
            // HttpExceptions are also logged; both branches emit the same error, using the
            // exception message or, when it is null, a fallback naming the URL.
            if (it is HttpException) {
                LogUtils.log("HttpException in ModulePageApiService.pullPageURLs()", mapOf(Pair("exception", it)))
                emit(Resource.error(it.message ?: "Unable to get module page for URL $url", null))
            } else {
                emit(Resource.error(it.message ?: "Unable to get module page for URL $url", null))
            }
        }
}
