/*
 * Fetches one month of a calendar feature's events per call and turns the flow's statuses into
 * loading flags, an error message or new data. On success, the month's per-day entries go into a
 * TreeMap keyed by month number. The month bounds, calendar names, day map and events list are
 * then all rebuilt from that map. Standard mode clears the map first, so only the fetched month
 * remains, while list mode adds months before or after the ones already loaded.
 */
package com.renbera.modules.calendarfeed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.CalendarDay
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.calendarfeed.api.CalendarApiService
import com.renbera.modules.calendarfeed.api.model.CalendarEvent
import com.renbera.modules.calendarfeed.api.model.CalendarResult
import com.renbera.modules.chat.ChatManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Loads a calendar feature's events one month at a time. The month grid (standard) shows one month
 * at a time; the list keeps every month loaded so far, from earliestMonth/earliestYear to
 * latestMonth/latestYear. An event lasting several days is listed once on each of its days.
 */
@HiltViewModel
class CalendarEventViewModel @Inject constructor(
    private val calendarApiService: CalendarApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Only a success in standard mode moves currentMonth and currentYear; fetches in list mode
     * leave them as they are.
     */
    var currentMonth: Int = LocalDate.now().monthValue
    var currentYear: Int = LocalDate.now().year
    /**
     * Recomputed from the map's first and last keys after each success.
     */
    var earliestMonth: Int = currentMonth
    var earliestYear: Int = currentYear
    var latestMonth: Int = currentMonth
    var latestYear: Int = currentYear

    /**
     * Loaded events per month (key year * 12 + month - 1), in month order.
     */
    private val monthEvents = TreeMap<Int, List<CalendarEvent>>()

    /**
     * The last calendar list sent by the feed, indexed by each event's calendar number in
     * filterCalendarEvents.
     */
    private var calendarNames: List<String> = emptyList()

    private val _events = MutableLiveData<List<CalendarEvent>?>()
    val events: LiveData<List<CalendarEvent>?> = _events

    /**
     * The events of each day, keyed "d/M/yyyy" without padding, e.g. "7/3/2024".
     */
    var eventsMap: Map<String, List<CalendarEvent>> = emptyMap()
        private set

    private val _selectedCalendar = MutableLiveData(ALL_CALENDARS)
    val selectedCalendar: LiveData<String> = _selectedCalendar

    private val _calendarGroups = MutableLiveData<List<String>>()

    private val _loadingPreviousStatus = MutableLiveData(false)
    val loadingPreviousStatus: LiveData<Boolean> = _loadingPreviousStatus

    private val _loadingNextStatus = MutableLiveData(false)
    val loadingNextStatus: LiveData<Boolean> = _loadingNextStatus

    private val _selectedDay = MutableLiveData<CalendarDay>()
    val selectedDay: LiveData<CalendarDay> = _selectedDay

    fun getCalendarGroups(): LiveData<List<String>> = _calendarGroups

    fun fetchCalendarEvents(featureId: String, month: Int, year: Int, authToken: String, isStandard: Boolean) {
        // Counts months from year 0, so numeric order is calendar order. For example, March 2024
        // gives 2024 * 12 + 2 = 24290.
        val monthKey = year * 12 + month - 1
        // Null until the first success, since events is only set there.
        val firstLoad = events.value == null
        // In list mode, a month after the last loaded one drives the next-page indicator and a
        // month before the first drives the previous-page indicator. A month between or equal to
        // loaded ones uses the general loading status.
        val isNext = !isStandard && !firstLoad && monthKey > (monthEvents.lastKey() ?: monthKey)
        val isPrevious = !isStandard && !firstLoad && monthKey < (monthEvents.firstKey() ?: monthKey)
        val firstDay = LocalDate.of(year, month, 1)
        // For example, February 2024 gives 2024-02-01 to 2024-02-29, and toString writes the
        // yyyy-MM-dd form the API expects.
        val lastDay = firstDay.plusMonths(1).minusDays(1)

        viewModelScope.launch {
            calendarApiService.fetchCalendarEvents(featureId, firstDay.toString(), lastDay.toString(), authToken)
                .collect { resource ->
                    when (resource.status) {
                        Status.LOADING -> setLoading(true, isNext, isPrevious)
                        Status.SUCCESS -> {
                            setLoading(false, isNext, isPrevious)
                            if (isStandard) {
                                monthEvents.clear()
                                currentMonth = month
                                currentYear = year
                            }
                            // Replaces any earlier entry for this month, so fetching a month again
                            // does not duplicate its events.
                            monthEvents[monthKey] = eventsByDay(resource.data, firstDay, lastDay)
                            // Decodes the key back into month and year: 24290 % 12 + 1 = 3 and
                            // 24290 / 12 = 2024.
                            earliestMonth = monthEvents.firstKey() % 12 + 1
                            earliestYear = monthEvents.firstKey() / 12
                            latestMonth = monthEvents.lastKey() % 12 + 1
                            latestYear = monthEvents.lastKey() / 12
                            // A response without a calendar list keeps the previous names.
                            resource.data?.calendars?.let {
                                calendarNames = it
                                _calendarGroups.value = it
                            }
                            val allEvents = monthEvents.values.flatten()
                            // eventsMap is rebuilt before events is posted, so observers of events
                            // read a matching map.
                            eventsMap = allEvents.groupBy { dayKey(it.displayOnDate) }
                            _events.value = allEvents
                        }
                        Status.ERROR -> {
                            setLoading(false, isNext, isPrevious)
                            setErrorMessage(resource.message ?: "Unable to get calendar events")
                        }
                    }
                }
        }
    }

    /**
     * Routes the flag so that paging in list mode shows its own indicator rather than the
     * screen-wide one.
     */
    private fun setLoading(loading: Boolean, isNext: Boolean, isPrevious: Boolean) {
        when {
            isNext -> _loadingNextStatus.value = loading
            isPrevious -> _loadingPreviousStatus.value = loading
            else -> setLoadingStatus(loading)
        }
    }

    /**
     * One entry per day of each event within the month, ordered by day: the first day shows the
     * event from its start, the last day until its end, the days between from their start.
     */
    private fun eventsByDay(result: CalendarResult?, firstDay: LocalDate, lastDay: LocalDate): List<CalendarEvent> {
        val entries = mutableListOf<CalendarEvent>()
        for (event in result?.items ?: emptyList()) {
            // An event with neither a start nor a display date is dropped. An end that is missing
            // or before the start collapses the event to its start.
            val start = event.start ?: event.displayOnDate ?: continue
            val end = event.end?.takeIf { !it.isBefore(start) } ?: start
            var day = start.toLocalDate()
            val endDay = end.toLocalDate()
            while (!day.isAfter(endDay)) {
                // For example, an event from 30 March 18:00 to 2 April 10:00, fetched for March,
                // gives 30 March at 18:00 and 31 March at midnight in the start's zone. 1 and 2
                // April fall outside the month and are skipped. A one-day event matches the first
                // branch and keeps its start time.
                val displayOnDate = when (day) {
                    start.toLocalDate() -> start
                    endDay -> end
                    else -> day.toDateTimeAtStartOfDay(start.zone)
                }
                // Converts the Joda date to java.time so it can be compared with the month bounds.
                val javaDay = LocalDate.of(day.year, day.monthOfYear, day.dayOfMonth)
                if (!javaDay.isBefore(firstDay) && !javaDay.isAfter(lastDay)) {
                    entries.add(event.copy(displayOnDate = displayOnDate))
                }
                day = day.plusDays(1)
            }
        }
        // Sorted by instant, so entries from different events interleave by time of day.
        return entries.sortedBy { it.displayOnDate?.millis ?: 0 }
    }

    private fun dayKey(date: DateTime?): String =
        if (date == null) "" else "${date.dayOfMonth}/${date.monthOfYear}/${date.year}"

    fun selectCalendar(calendarName: String) {
        _selectedCalendar.value = calendarName
    }

    /**
     * The loaded events of the calendar with that name (events name their calendar by its index in
     * the feed's calendar list).
     */
    fun filterCalendarEvents(calendarName: String): List<CalendarEvent> =
        (events.value ?: emptyList()).filter { event ->
            event.calendar?.let { calendarNames.getOrNull(it) } == calendarName
        }

    fun onDaySelected(day: CalendarDay) {
        _selectedDay.value = day
    }

    /**
     * Compares against the device's current date at the time of the call.
     */
    fun isThisDateToday(day: CalendarDay): Boolean = day.date == LocalDate.now()

    fun checkSameDates(first: CalendarDay, second: CalendarDay): Boolean = first.date == second.date

    companion object {
        const val ALL_CALENDARS = "All Calendars"
    }
}
