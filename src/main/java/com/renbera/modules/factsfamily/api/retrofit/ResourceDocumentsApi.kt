package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocumentsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Newsletters and resource documents of a school, a page at a time and optionally filtered by a
 * search term, and the download of one file.
 */
interface ResourceDocumentsApi: FactsApi {
    /**
     * Newsletters and documents share one query shape. Retrofit sends an empty search term as
     * "search=" and leaves it out only when null. A null response becomes an error in the service.
     */
    @GET("api/Newsletters/{schoolCode}")
    suspend fun getNewsLetters(
        @Path("schoolCode") schoolCode: String,
        @Query("page") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") searchTerm: String
    ): ResourceDocumentsResponse?

    @GET("api/ResourceDocuments/{schoolCode}")
    suspend fun getDocuments(
        @Path("schoolCode") schoolCode: String,
        @Query("page") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") searchTerm: String
    ): ResourceDocumentsResponse?

    /**
     * The body is the file's content, base64 encoded.
     */
    @GET("api/ResourceDocuments/Download/{docHash}")
    suspend fun getDownloadDocuments(@Path("docHash") docHash: String): String?
}
