package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.School
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * School endpoints shared by every school feature; the feature services' interfaces extend it.
 */
interface FactsApi {
    /**
     * The signed-in parent's schools, each with its terms and students, for one feature.
     */
    @GET("api/Schools")
    suspend fun getSchools(@Query("feature") feature: String): List<School>?
}
