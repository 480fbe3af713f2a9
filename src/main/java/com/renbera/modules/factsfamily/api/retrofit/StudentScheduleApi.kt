/*
 * Declares the Retrofit suspend call for a student's class schedule, keyed by student ID in the
 * path, with year, term and school code as query parameters.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.studentschedule.StudentScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentScheduleApi : FactsApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing a null year or term
     * drops it from the URL.
     */
    @GET("api/StudentSchedule/{studentId}")
    suspend fun getStudentClassSchedule(
        @Path("studentId") studentId: String,
        @Query("schoolYearId") schoolYearId: Int?,
        @Query("legacyTermId") legacyTermId: Int?,
        @Query("schoolCode") schoolCode: String
    ): StudentScheduleResponse
}
