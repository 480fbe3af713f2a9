package com.renbera.modules.contentonly.api

import com.renbera.modules.contentonly.model.ConfigResponse
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The config result is nullable, so callers must handle a null config.
 */
interface ContentOnlyApi {

    /**
     * The feature's own URL is the whole address, so no path is appended to the base URL.
     */
    @GET
    suspend fun getConfig(@Url url: String): ConfigResponse?
}
