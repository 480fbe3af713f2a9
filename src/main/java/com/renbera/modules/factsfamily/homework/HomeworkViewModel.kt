/*
 * Fetches a student's homework and notes for a term, splits them into Monday-to-Sunday weeks and
 * exposes the chosen week through LiveData. getHomeworkForStudent collects the API flow and
 * publishes loading, error and success states. On success, weeklyRanges builds the weeks,
 * currentWeekIndex picks the one holding today and setDateRangeSelection publishes it, all before
 * the response itself is posted. onNextClicked and onPreviousClicked then step through
 * dateRangeList, guarded by hasNextTerm and hasPreviousTerm.
 */
package com.renbera.modules.factsfamily.homework

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.R
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.HomeworkApiService
import com.renbera.modules.factsfamily.api.model.homework.HomeworkDateRange
import com.renbera.modules.factsfamily.api.model.homework.HomeworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Loads a student's homework and notes for a term and pages through them a week at a time.
 */
@HiltViewModel
class HomeworkViewModel @Inject constructor(
    private val homeworkApiService: HomeworkApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(apiService, appSetupManager, chatManager) {

    /**
     * Set after the week selection, so observers of the response already find dateRangeList and
     * currentRange filled.
     */
    private val _homework = MutableLiveData<HomeworkResponse?>()
    val homework: LiveData<HomeworkResponse?> get() = _homework

    /**
     * Replaced as a whole on each success; never empty when built by weeklyRanges.
     */
    private val _dateRangeList = MutableLiveData<List<HomeworkDateRange>>()
    val dateRangeList: LiveData<List<HomeworkDateRange>> get() = _dateRangeList

    /**
     * Set only in setDateRangeSelection, together with currentRangeIndex, so the two stay paired.
     */
    private val _currentRange = MutableLiveData<HomeworkDateRange>()
    val currentRange: LiveData<HomeworkDateRange> get() = _currentRange

    private val _currentRangeIndex = MutableLiveData<Int?>()
    val currentRangeIndex: LiveData<Int?> get() = _currentRangeIndex

    /**
     * A string resource id of the error to show; 0 means none.
     */
    private val _homeworkError = MutableLiveData<Int>()
    val homeworkError: LiveData<Int> get() = _homeworkError

    /**
     * Becomes false on a 403 and true again on the next success.
     */
    private val _homeworkEnabled = MutableLiveData<Boolean>()
    val homeworkEnabled: LiveData<Boolean> get() = _homeworkEnabled

    /**
     * Becomes true on a 402 and false again on the next success.
     */
    private val _accountPastDue = MutableLiveData<Boolean>()
    val accountPastDue: LiveData<Boolean> get() = _accountPastDue

    /**
     * Nullable: null until startLoading or a result first sets it.
     */
    private val _loadingItem = MutableLiveData<Boolean?>()
    val loadingItem: LiveData<Boolean?> get() = _loadingItem

    /**
     * The class shown when sorting by subject; -1 shows every class.
     */
    var filterClassId: Int = -1

    /**
     * The fetch in progress, kept so the next call can cancel it.
     */
    private var homeworkJob: Job? = null

    /**
     * Raises both this view model's item loading flag and the inherited loading status.
     */
    fun startLoading() {
        _loadingItem.value = true
        setLoadingStatus(true)
    }

    /**
     * Each call cancels the previous job first, then maps the flow's LOADING, SUCCESS and ERROR
     * emissions onto the LiveData fields. Error messages are matched as exact strings. "401" shows
     * an unauthorized message, "402" flags a past-due account, "403" disables homework, and any
     * other message shows a generic error.
     */
    fun getHomeworkForStudent(studentId: String, yearId: Int, termId: Int, schoolCode: String) {
        // Only the latest student's request may publish its result
        homeworkJob?.cancel()
        homeworkJob = viewModelScope.launch {
            homeworkApiService.getHomework(studentId, yearId, termId, schoolCode).collect { resource ->
                when (resource.status) {
                    Status.LOADING -> startLoading()
                    Status.SUCCESS -> {
                        _loadingItem.value = false
                        setLoadingStatus(false)
                        // Clearing the error, disabled and past-due flags lets a success undo an
                        // earlier failure.
                        _homeworkError.value = 0
                        _homeworkEnabled.value = true
                        _accountPastDue.value = false
                        val response = resource.data
                        // Built even when the data is null, which gives just the current week.
                        val ranges = weeklyRanges(response)
                        _dateRangeList.value = ranges
                        // The list must be set first: setDateRangeSelection reads it and ignores
                        // the call while it is null.
                        setDateRangeSelection(currentWeekIndex(ranges))
                        _homework.value = response
                    }
                    Status.ERROR -> {
                        _loadingItem.value = false
                        setLoadingStatus(false)
                        // Each failure sets one field; the others keep their last values.
                        when (resource.message) {
                            "401" -> _homeworkError.value = R.string.homework_unauthorized_error_message
                            "402" -> _accountPastDue.value = true
                            "403" -> _homeworkEnabled.value = false
                            else -> _homeworkError.value = R.string.something_went_wrong
                        }
                    }
                }
            }
        }
    }

    /**
     * Out-of-range positions, and calls made before any list exists, are ignored and leave the
     * current selection as it was.
     */
    fun setDateRangeSelection(position: Int) {
        val ranges = _dateRangeList.value ?: return
        if (position !in ranges.indices) return
        _currentRange.value = ranges[position]
        _currentRangeIndex.value = position
    }

    /**
     * Example: at index 1 of 3 weeks, 1 < 2, so a next week exists. At index 2 it is 2 < 2, false.
     * With no list the bound is -1, so nothing is ahead.
     */
    fun hasNextTerm(): Boolean = (_currentRangeIndex.value ?: -1) < (_dateRangeList.value?.size ?: 0) - 1

    /**
     * True only past the first week; no selection counts as index 0.
     */
    fun hasPreviousTerm(): Boolean = (_currentRangeIndex.value ?: 0) > 0

    fun onNextClicked() {
        // Does nothing at the last week.
        if (hasNextTerm()) setDateRangeSelection(_currentRangeIndex.value!! + 1)
    }

    fun onPreviousClicked() {
        if (hasPreviousTerm()) setDateRangeSelection(_currentRangeIndex.value!! - 1)
    }

    /**
     * One range per week (Monday to Sunday) from the earliest to the latest assigned, due or note
     * date, each with the homework assigned or due and the notes dated in that week; the current
     * week alone when there are none.
     */
    private fun weeklyRanges(response: HomeworkResponse?): List<HomeworkDateRange> {
        val homework = response?.homework.orEmpty()
        val notes = response?.notes.orEmpty()
        // Both dates of each homework count, so a week appears if anything is assigned or due in
        // it.
        val dates = homework.flatMap { listOfNotNull(it.dateAssigned, it.dateDue) } +
            notes.mapNotNull { it.eventDate }
        // Both bounds fall back to now, so an empty response yields exactly one range: the current
        // week.
        var week = weekStart(dates.minOrNull() ?: DateTime.now())
        val lastWeek = weekStart(dates.maxOrNull() ?: DateTime.now())
        val ranges = arrayListOf<HomeworkDateRange>()
        // Steps through week starts up to and including the last one. Example: the earliest date a
        // Wednesday and the latest the Friday of the following week give two Mondays. The loop
        // adds two ranges and stops at the third Monday.
        while (!week.isAfter(lastWeek)) {
            // The adapter's bounds are exclusive, so the range starts just before Monday
            val start = week.minusMillis(1)
            // The end is the next Monday at midnight. Being exclusive, it keeps Sunday's items in
            // this week and leaves Monday's to the next.
            val end = week.plusWeeks(1)
            // An item assigned and due in the same week is added once. One assigned and due in
            // different weeks appears in both.
            ranges.add(HomeworkDateRange(start, end,
                homework.filter { it.dateAssigned.isWithin(start, end) || it.dateDue.isWithin(start, end) },
                notes.filter { it.eventDate.isWithin(start, end) }))
            week = week.plusWeeks(1)
        }
        return ranges
    }

    /**
     * Strict on both sides: a null date never matches, and a time exactly at start or end is left
     * out. That is why start sits 1 ms before Monday midnight.
     */
    private fun DateTime?.isWithin(start: DateTime, end: DateTime): Boolean =
        this != null && start.isBefore(this) && end.isAfter(this)

    /**
     * Monday of the same week at 00:00 in the date's own zone. Joda weeks run Monday to Sunday, so
     * a Sunday maps back six days.
     */
    private fun weekStart(date: DateTime): DateTime =
        date.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay()

    /**
     * The week holding today, or the nearest week when today is outside them all.
     */
    private fun currentWeekIndex(ranges: List<HomeworkDateRange>): Int {
        val now = DateTime.now()
        // A week holds now only when now is strictly inside its bounds. The !! asserts hold
        // because weeklyRanges sets both bounds.
        val index = ranges.indexOfFirst { it.start!!.isBefore(now) && it.end!!.isAfter(now) }
        // Order of choice: the week containing now, else the first week when now is before it,
        // else the last week. On an empty list the result is -1, which setDateRangeSelection
        // ignores.
        return when {
            index >= 0 -> index
            ranges.isNotEmpty() && ranges.first().start!!.isAfter(now) -> 0
            else -> ranges.size - 1
        }
    }
}
