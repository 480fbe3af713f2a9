package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.homework.HomeworkResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Homework endpoint: a student's homework and class notes for one school year and term.
 */
interface HomeworkApi: FactsApi {
    /**
     * Here the school is a code and the student id is text, unlike the attendance endpoint's ints.
     */
    @GET("api/Homework/{schoolCode}/{yearId}/{termId}/{studentId}")
    suspend fun getHomework(
        @Path("schoolCode") schoolCode: String,
        @Path("yearId") yearId: Int,
        @Path("termId") termId: Int,
        @Path("studentId") studentId: String
    ): HomeworkResponse?
}
