package com.renbera.modules.appsearch.api

import com.renbera.general.AppSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null argument leaves its parameter out of the query, so a nearby search sends no q.
 */
interface AppSearchApi {

    /**
     * Apps whose name matches the search text, or, with a location and no text, the apps nearest
     * to it; each app carries its distance from the location when one is sent.
     */
    @GET("api/v1/system/apps/search")
    suspend fun searchApps(
        @Query("q") searchText: String?,
        @Query("lat") latitude: Float?,
        @Query("lng") longitude: Float?
    ): AppSearchResponse
}
