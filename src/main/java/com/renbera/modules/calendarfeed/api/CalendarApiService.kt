/*
 * Wraps the calendar API call in a Flow that first emits a loading resource, then a success
 * carrying the response result when the status is "success". A null response or any other status
 * emits a generic error. Exceptions thrown by the call are caught and emitted as an error with
 * their message.
 */
package com.renbera.modules.calendarfeed.api

import com.renbera.general.api.Resource
import com.renbera.modules.calendarfeed.api.model.CalendarResponse
import com.renbera.modules.calendarfeed.api.model.CalendarResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CalendarApiService @Inject constructor(private val calendarApi: CalendarApi) {

    fun fetchCalendarEvents(featureId: String, start: String, end: String, authToken: String)
    : Flow<Resource<CalendarResult>> = flow {
        emit(Resource.loading(null))
        val response: CalendarResponse? = calendarApi.getCalendarEvents(featureId, start, end, authToken)
        if (response != null && response.status == "success") {
            emit(Resource.success(response.result))
        } else {
            emit(Resource.error("Something wrong when fetching calendar events", null))
        }
    }.catch {
        emit(Resource.error(it.message ?: "Something wrong when fetching calendar events", null))
    }

}
