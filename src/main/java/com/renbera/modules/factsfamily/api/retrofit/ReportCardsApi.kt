/*
 * Declares the Retrofit call that returns a ReportCardsResponse, whose rows are ReportCard
 * objects.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.reportcards.ReportCardsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Report cards endpoint: a student's report cards at one school.
 */
interface ReportCardsApi: FactsApi {
    /**
     * The grade level is sent as a query parameter: school 5, student 12 and grade "3" request
     * api/ReportCards/5/12?gradeLevel=3.
     */
    @GET("api/ReportCards/{schoolId}/{studentId}")
    suspend fun getReportCards(
        @Path("schoolId") schoolId: Int,
        @Path("studentId") studentId: Int,
        @Query("gradeLevel") gradeLevel: String
    ): ReportCardsResponse?
}
