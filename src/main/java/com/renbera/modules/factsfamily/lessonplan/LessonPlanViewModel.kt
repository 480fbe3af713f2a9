/*
 * Fetches a student's lesson plans for a term, groups them into Monday-to-Sunday weeks and
 * publishes the chosen week through LiveData. getLessonPlansForStudent collects the API flow. On
 * success it builds the weeks with weeklyRanges, selects the current one through currentWeekIndex
 * and setDateRangeSelection, and only then posts the response. onNextClicked and onPreviousClicked
 * move through the same list within the bounds that hasNextTerm and hasPreviousTerm check.
 */
package com.renbera.modules.factsfamily.lessonplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.R
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.LessonPlansApiService
import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansDateRange
import com.renbera.modules.factsfamily.api.model.lessonplans.LessonPlansResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Loads a student's lesson plans for a term and pages through them a week at a time.
 */
@HiltViewModel
class LessonPlanViewModel @Inject constructor(
    private val lessonPlansApiService: LessonPlansApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(apiService, appSetupManager, chatManager) {

    /**
     * Posted last on success, so its observers find the week list and selection already in place.
     */
    private val _lessonPlans = MutableLiveData<LessonPlansResponse?>()
    val lessonPlans: LiveData<LessonPlansResponse?> get() = _lessonPlans

    /**
     * Replaced as a whole on each success; weeklyRanges always gives at least one week.
     */
    private val _dateRangeList = MutableLiveData<List<LessonPlansDateRange>>()
    val dateRangeList: LiveData<List<LessonPlansDateRange>> get() = _dateRangeList

    /**
     * Changed only with currentRangeIndex, inside setDateRangeSelection.
     */
    private val _currentRange = MutableLiveData<LessonPlansDateRange>()
    val currentRange: LiveData<LessonPlansDateRange> get() = _currentRange

    private val _currentRangeIndex = MutableLiveData<Int?>()
    val currentRangeIndex: LiveData<Int?> get() = _currentRangeIndex

    /**
     * A string resource id of the error to show; 0 means none.
     */
    private val _lessonPlansError = MutableLiveData<Int>()
    val lessonPlansError: LiveData<Int> get() = _lessonPlansError

    /**
     * False after a 403 and true again after the next success.
     */
    private val _lessonPlansEnabled = MutableLiveData<Boolean>()
    val lessonPlansEnabled: LiveData<Boolean> get() = _lessonPlansEnabled

    /**
     * True after a 402 and false again after the next success.
     */
    private val _accountPastDue = MutableLiveData<Boolean>()
    val accountPastDue: LiveData<Boolean> get() = _accountPastDue

    /**
     * The class shown when sorting by subject; -1 shows every class.
     */
    var filterClassId: Int = -1

    /**
     * Held so a newer request can cancel the one still running.
     */
    private var lessonPlansJob: Job? = null

    /**
     * Cancels any earlier request before starting, so results for a previous student cannot arrive
     * later. Errors are matched on the exact message text. "401" shows an unauthorized message,
     * "402" marks the account past due, "403" disables lesson plans and anything else shows a
     * generic error. Unlike the homework screen, only the inherited loading status is toggled.
     */
    fun getLessonPlansForStudent(studentId: String, yearId: Int, termId: Int, schoolCode: String) {
        // Only the latest student's request may publish its result
        lessonPlansJob?.cancel()
        lessonPlansJob = viewModelScope.launch {
            lessonPlansApiService.getLessonPlans(studentId, yearId, termId, schoolCode).collect { resource ->
                when (resource.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // Resetting the error, disabled and past-due fields lets a success clear
                        // an earlier failure.
                        _lessonPlansError.value = 0
                        _lessonPlansEnabled.value = true
                        _accountPastDue.value = false
                        val response = resource.data
                        // A null response still yields one range: the current week.
                        val ranges = weeklyRanges(response)
                        _dateRangeList.value = ranges
                        // Needs the list already set; setDateRangeSelection returns early while it
                        // is null.
                        setDateRangeSelection(currentWeekIndex(ranges))
                        _lessonPlans.value = response
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        // Each failure sets a single field and leaves the others as they were.
                        when (resource.message) {
                            "401" -> _lessonPlansError.value = R.string.lesson_plans_unauthorized_error_message
                            "402" -> _accountPastDue.value = true
                            "403" -> _lessonPlansEnabled.value = false
                            else -> _lessonPlansError.value = R.string.something_went_wrong
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores positions outside the list and calls made before a list exists.
     */
    fun setDateRangeSelection(position: Int) {
        val ranges = _dateRangeList.value ?: return
        if (position !in ranges.indices) return
        _currentRange.value = ranges[position]
        _currentRangeIndex.value = position
    }

    /**
     * Example: 4 weeks at index 3 gives 3 < 3, false, so there is no next week. At index 0 it
     * gives 0 < 3, true.
     */
    fun hasNextTerm(): Boolean = (_currentRangeIndex.value ?: -1) < (_dateRangeList.value?.size ?: 0) - 1

    /**
     * False at the first week; a missing index counts as 0.
     */
    fun hasPreviousTerm(): Boolean = (_currentRangeIndex.value ?: 0) > 0

    fun onNextClicked() {
        // No change at the last week.
        if (hasNextTerm()) setDateRangeSelection(_currentRangeIndex.value!! + 1)
    }

    fun onPreviousClicked() {
        if (hasPreviousTerm()) setDateRangeSelection(_currentRangeIndex.value!! - 1)
    }

    /**
     * One range per week (Monday to Sunday) from the earliest to the latest plan date, each with
     * the plans of that week; the current week alone when there are none.
     */
    private fun weeklyRanges(response: LessonPlansResponse?): List<LessonPlansDateRange> {
        val lessonPlans = response?.lessonPlans.orEmpty()
        // Plans without a date take no part in the bounds and fall in no week.
        val dates = lessonPlans.mapNotNull { it.planDate }
        // With no dated plans, both bounds are this week's Monday, so the loop makes one range.
        var week = weekStart(dates.minOrNull() ?: DateTime.now())
        val lastWeek = weekStart(dates.maxOrNull() ?: DateTime.now())
        val ranges = arrayListOf<LessonPlansDateRange>()
        // Steps one week at a time up to the last Monday inclusive. Example: plans on a Thursday
        // and on the Tuesday two weeks later give three Mondays, and so three ranges.
        while (!week.isAfter(lastWeek)) {
            // The adapter's bounds are exclusive, so the range starts just before Monday
            val start = week.minusMillis(1)
            // The exclusive end at the next Monday midnight leaves Monday's plans to the following
            // week.
            val end = week.plusWeeks(1)
            ranges.add(LessonPlansDateRange(start, end,
                lessonPlans.filter { it.planDate?.let { date -> start.isBefore(date) && end.isAfter(date) } == true }))
            week = week.plusWeeks(1)
        }
        return ranges
    }

    /**
     * Monday 00:00 of the date's week in its own zone; a Sunday goes back six days, since Joda
     * weeks start on Monday.
     */
    private fun weekStart(date: DateTime): DateTime =
        date.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay()

    /**
     * The week holding today, or the nearest week when today is outside them all.
     */
    private fun currentWeekIndex(ranges: List<LessonPlansDateRange>): Int {
        val now = DateTime.now()
        // Strict bounds: now must lie inside the week. The !! holds because weeklyRanges sets both
        // bounds.
        val index = ranges.indexOfFirst { it.start!!.isBefore(now) && it.end!!.isAfter(now) }
        // Picks the week containing now, else the first week if now comes before it, else the last
        // week. An empty list would give -1, which setDateRangeSelection ignores.
        return when {
            index >= 0 -> index
            ranges.isNotEmpty() && ranges.first().start!!.isAfter(now) -> 0
            else -> ranges.size - 1
        }
    }
}
