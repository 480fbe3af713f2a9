/*
 * Declares a Retrofit suspend call for one student's class attendance in one school year. The
 * schoolYearId argument fills the {yearId} path segment.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.StudentAttendance
import retrofit2.http.GET
import retrofit2.http.Path

interface AttendanceApi : FactsApi {
    @GET("api/StudentAttendance/{schoolId}/{yearId}/{studentId}")
    suspend fun getStudentClassAttendance(
        @Path("schoolId") schoolId: Int,
        @Path("yearId") schoolYearId: Int,
        @Path("studentId") studentId: Int
    ): StudentAttendance?
}
