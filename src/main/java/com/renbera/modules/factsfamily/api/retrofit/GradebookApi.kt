/*
 * Retrofit interface for a student's gradebook: first the classes for a school, year, term and
 * student, then one class's grades. All identifiers go in the URL path, in the order the templates
 * show.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface GradebookApi: FactsApi {

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException before any request is
     * sent, so the Int? ids must be set.
     */
    @GET("api/StudentClasses/{schoolCode}/{yearId}/{termId}/{studentId}")
    suspend fun getStudentCourses(
        @Path("schoolCode") schoolCode: String,
        @Path("yearId") yearId: Int?,
        @Path("termId") termId: Int?,
        @Path("studentId") studentId: Int?
    ): List<Course>?

    @GET("api/Gradebook/v1/schoolCode/{schoolCode}/yearId/{yearId}/termId/{termId}/studentId/{studentId}/classId/{classId}")
    suspend fun getStudentCourseInfo(
        @Path("schoolCode") schoolCode: String,
        @Path("yearId") yearId: Int?,
        @Path("termId") termId: Int?,
        @Path("studentId") studentId: Int?,
        @Path("classId") classId: Int?
    ): GradebookResponse?
}
