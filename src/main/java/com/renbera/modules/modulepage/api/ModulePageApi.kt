package com.renbera.modules.modulepage.api

import com.renbera.modules.modulepage.api.model.ModulePageResponse
import com.renbera.modules.modulepage.api.model.ModulePageResult
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Both result and its items list may be null, so callers must allow for an empty answer.
 */
interface ModulePageApi {

    /**
     * The feature's own URL is the whole address, so no path is appended to the base URL.
     */
    @GET
    suspend fun pullPageURLs(@Url url: String): ModulePageResponse<ModulePageResult>
}
