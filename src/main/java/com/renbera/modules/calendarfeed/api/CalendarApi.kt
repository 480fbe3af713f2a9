package com.renbera.modules.calendarfeed.api

import com.renbera.modules.calendarfeed.api.model.CalendarResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The result is nullable, so an empty response body comes back as null. The token goes in a
 * request header.
 */
interface CalendarApi {

    /**
     * Events of the feature's calendars between start and end (yyyy-MM-dd, both included).
     */
    @GET("api/v1/calendar/{featureId}/events")
    suspend fun getCalendarEvents(
        @Path("featureId") featureId: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Header("X-A3-Web-Product-Token") authToken: String
    ): CalendarResponse?
}
