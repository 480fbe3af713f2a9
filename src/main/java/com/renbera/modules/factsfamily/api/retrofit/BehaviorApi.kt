/*
 * Declares a Retrofit suspend call for one student's behavior records, with the school and student
 * IDs as path segments; getSchools comes from FactsApi.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.behavior.BehaviorResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface BehaviorApi : FactsApi {
    @GET("api/Behavior/{schoolId}/{studentId}")
    suspend fun getBehavior(
        @Path("schoolId") schoolId: Int,
        @Path("studentId") studentId: Int
    ): BehaviorResponse?
}
