/*
 * Retrofit interface for fetching class and district announcements, as lists over a date range or
 * as one detail by id. Each call is a suspend function that runs inside a coroutine. Retrofit
 * builds the implementation, which turns each call into an HTTP GET.
 */
package com.renbera.modules.factsfamily.api.retrofit

import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementDetail
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncementResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementsApi: FactsApi {
    /**
     * The Connection:close header asks the server to close the connection after this response
     * instead of keeping it open for reuse.
     */
    @GET("api/ClassAnnouncements")
    @Headers("Connection:close")
    suspend fun getClassAnnouncements(
        @Query("beginDate") beginDate: String,
        @Query("endDate") endDate: String
    ): List<ClassAnnouncement>?

    @GET("api/ClassAnnouncements/v2/{announcementId}")
    suspend fun getClassAnnouncementDetail(@Path("announcementId") announcementId: Int): AnnouncementDetail

    /**
     * District announcements come wrapped in a SchoolAnnouncementResponse rather than as a bare
     * list.
     */
    @GET("api/DistrictAnnouncements")
    @Headers("Connection:close")
    suspend fun getSchoolAnnouncements(
        @Query("beginDate") beginDate: String,
        @Query("endDate") endDate: String
    ): SchoolAnnouncementResponse?

    @GET("api/DistrictAnnouncements/{announcementId}")
    suspend fun getSchoolAnnouncementDetail(@Path("announcementId") announcementId: Int?): AnnouncementDetail

}
