/*
 * Checks how the calendar view model turns a month request into a date range for the API, and how
 * it turns the answer into events keyed by day. A fake API records each range it is asked for and
 * returns whichever of the two fixed events overlap that range. The view model is built lazily on
 * the first fetch, from a real setup manager and chat manager. Each fetch idles the main looper so
 * that the view model's posted work has finished before eventsMap, events or the earliest and
 * latest month fields are read.
 */
package com.renbera.modules.calendarfeed

import android.os.Looper
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.EncryptionUtil
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.renbera.modules.calendarfeed.api.CalendarApi
import com.renbera.modules.calendarfeed.api.CalendarApiService
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import com.renbera.modules.calendarfeed.api.model.CalendarResponse
import com.renbera.modules.calendarfeed.api.model.CalendarResult
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.chat.api.ChatApi
import com.renbera.modules.chat.api.ChatApiService
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {

    /**
     * Holds each range the fake API was asked for, as "start..end", in call order.
     */
    private val asked = mutableListOf<String>()

    /**
     * Passes the id twice and leaves the other optional fields null or false; start and end are
     * local date-times with no zone, e.g. "2024-03-30T18:00".
     */
    private fun event(id: String, start: String, end: String, calendar: Int) =
        CalendarEvent(id, DateTime.parse(start), DateTime.parse(end), calendar, id, null, null, null, null, null, null, null, false, null)

    // a retreat over the turn of the month, and a meeting in the first week of March
    private val events = listOf(event("retreat", "2024-03-30T18:00", "2024-04-01T12:00", 1), event("meeting", "2024-03-05T19:00", "2024-03-05T20:00", 0))

    private val viewModel: CalendarEventViewModel by lazy {
        val api = object : CalendarApi {
            override suspend fun getCalendarEvents(featureId: String, start: String, end: String, authToken: String): CalendarResponse {
                asked.add("$start..$end")
                // Compares yyyy-MM-dd strings, which sort the same way as the dates they hold. An
                // event is kept if it starts on or before end and ends on or after start, so the
                // retreat (30 March to 1 April) is returned for both March and April.
                val overlapping = events.filter { it.start!!.toLocalDate().toString() <= end && it.end!!.toLocalDate().toString() >= start }
                return CalendarResponse("success", CalendarResult(listOf("Church", "Youth"), overlapping))
            }
        }
        val appSetupManager = AppSetupManager(SharedPrefsHelperImpl(RuntimeEnvironment.getApplication()), EncryptionUtil())
        // Only needed because ChatManager takes a ChatApiService; it is built against a local base
        // URL.
        val chatApi = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(ChatApi::class.java)
        CalendarEventViewModel(CalendarApiService(api), appSetupManager, ChatManager(appSetupManager, ChatApiService(chatApi, EncryptionUtil())))
    }

    private fun fetch(month: Int, year: Int, isStandard: Boolean) {
        // The last argument picks grid mode (true, one month at a time) or list mode (false,
        // months kept).
        viewModel.fetchCalendarEvents("1007", month, year, "token", isStandard)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMonthAsksForItsDaysAndAnEventOfSeveralDaysShowsOnEachOfThem() {
        fetch(3, 2024, isStandard = true)
        // A grid month asks once, for its first through its last day.
        assertEquals(listOf("2024-03-01..2024-03-31"), asked)
        // Keys are day/month/year without zero padding; the retreat lands on both 30 and 31 March.
        assertEquals(setOf("5/3/2024", "30/3/2024", "31/3/2024"), viewModel.eventsMap.keys)
        // On its first day the event is placed at its start hour, 18.
        assertEquals(18, viewModel.eventsMap.getValue("30/3/2024").single().displayOnDate!!.hourOfDay)
        // On a later day inside the event it is placed at midnight.
        assertEquals(0, viewModel.eventsMap.getValue("31/3/2024").single().displayOnDate!!.hourOfDay)

        // the grid shows one month at a time
        fetch(4, 2024, isStandard = true)
        // Fetching April replaces the March keys instead of adding to them.
        assertEquals(setOf("1/4/2024"), viewModel.eventsMap.keys)
        // On its last day the retreat is placed at 12, its end hour.
        assertEquals(12, viewModel.eventsMap.getValue("1/4/2024").single().displayOnDate!!.hourOfDay)
    }

    @Test
    fun theListKeepsTheMonthsLoadedAndFiltersByCalendar() {
        fetch(3, 2024, isStandard = false)
        fetch(4, 2024, isStandard = false)
        fetch(2, 2024, isStandard = false)
        // After March, April and then February, the loaded span runs from February 2024 to April
        // 2024.
        assertEquals(listOf(2, 2024, 4, 2024), listOf(viewModel.earliestMonth, viewModel.earliestYear, viewModel.latestMonth, viewModel.latestYear))
        // The meeting appears once and the retreat three times, as many as the days it covers.
        assertEquals(listOf("meeting", "retreat", "retreat", "retreat"), viewModel.events.value!!.map { it.id })
        // The retreat's calendar 1 is the second name, "Youth"; the meeting's calendar 0 is
        // "Church".
        assertEquals(3, viewModel.filterCalendarEvents("Youth").size)
        assertEquals(listOf("meeting"), viewModel.filterCalendarEvents("Church").map { it.id })
    }
}
