package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Lesson plans endpoint: a student's lesson plans for one school year and term.
 */
interface LessonPlansApi: FactsApi {
    /**
     * Same path shape as the homework endpoint: school code, year, term, and the student id as
     * text.
     */
    @GET("api/LessonPlans/{schoolCode}/{yearId}/{termId}/{studentId}")
    suspend fun getLessonPlans(
        @Path("schoolCode") schoolCode: String,
        @Path("yearId") yearId: Int,
        @Path("termId") termId: Int,
        @Path("studentId") studentId: String
    ): LessonPlansResponse?
}
