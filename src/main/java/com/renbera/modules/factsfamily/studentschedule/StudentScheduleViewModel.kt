/*
 * Holds the state of a student class-schedule screen, loads it from the schedule API and exposes
 * it through read-only LiveData. getScheduleForStudentWithId collects a stream of status-tagged
 * resources. A loading emission raises the loading flag. A non-empty success publishes the
 * schedules and enrolled courses. An empty or missing result, or an error, picks a matching
 * message, icon and circle drawable and then raises the error flag. Callers set the selected
 * schedule and day separately, and the fetch never changes them.
 */
package com.renbera.modules.factsfamily.studentschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.R
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.StudentScheduleApiService
import com.renbera.modules.factsfamily.api.model.studentschedule.EnrolledCourse
import com.renbera.modules.factsfamily.api.model.studentschedule.ScheduleDay
import com.renbera.modules.factsfamily.api.model.studentschedule.StudentSchedule
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class StudentScheduleViewModel @Inject constructor(
    private val scheduleApiService: StudentScheduleApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
) : StudentViewModel(apiService, appSetupManager, chatManager) {

    var schoolsOnContinueFragment: Boolean = false
    var selectedStudentsOnContinueFragment: Boolean = false

    private val _selectedSchedule = MutableLiveData<StudentSchedule>()
    val selectedSchedule: LiveData<StudentSchedule> get() = _selectedSchedule

    private val _enrolledCourses = MutableLiveData<List<EnrolledCourse>>()
    val enrolledCourses: LiveData<List<EnrolledCourse>> get() = _enrolledCourses

    private val _schedules = MutableLiveData<List<StudentSchedule>>()
    val schedules: LiveData<List<StudentSchedule>> get() = _schedules

    /**
     * Kept so the next call can cancel a request that is still running.
     */
    private var getStudentScheduleJob: Job? = null

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _selectedDay = MutableLiveData<ScheduleDay>()
    val selectedDay: LiveData<ScheduleDay> get() = _selectedDay

    private val _showErrorState = MutableLiveData(false)
    val showErrorState: LiveData<Boolean> get() = _showErrorState

    /**
     * These start as the generic error set. Every failing outcome overwrites all three together,
     * so the text, icon and circle always match.
     */
    var errorResource = MutableLiveData(R.string.student_schedule_error)
    var errorIconResource = MutableLiveData(R.drawable.ic_error_triangle)
    var errorCircleResource = MutableLiveData(R.drawable.schedule_circle_red)

    /**
     * A null argument clears the selection for observers.
     */
    fun setSelectedSchedule(schedule: StudentSchedule?) {
        _selectedSchedule.value = schedule
    }

    fun setSelectedDay(day: ScheduleDay?){
        _selectedDay.value = day
    }

    fun getScheduleForStudentWithId(studentId: String, schoolYearId: Int, termId: Int, schoolCode: String) {
        // Only one schedule request runs at a time
        getStudentScheduleJob?.cancel()
        getStudentScheduleJob = null
        // Launched in viewModelScope, so the request is also cancelled when the view model is
        // cleared.
        getStudentScheduleJob = viewModelScope.launch {
            // Emissions are handled in order. For example, LOADING then SUCCESS first shows the
            // spinner and then hides it with the data.
            scheduleApiService.getStudentClassSchedule(studentId, schoolYearId, termId, schoolCode).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        _isLoading.value = false
                        // A null data or a null schedules list falls through to the elvis branch,
                        // where a lambda is built and invoked at once. That branch shows the same
                        // not-found state as an empty list.
                        resource.data?.schedules?.let {
                            // On an empty list, the earlier schedules and courses stay in their
                            // LiveData. Only the error state changes.
                            if (it.size > 0) {
                                _schedules.value = resource.data.schedules
                                _enrolledCourses.value = resource.data.enrolledCourses
                                _showErrorState.value = false
                            } else {
                                errorResource.value = R.string.schedule_not_found
                                errorIconResource.value = R.drawable.ic_calendar_grey
                                errorCircleResource.value = R.drawable.schedule_circle_grey
                                _showErrorState.value = true
                            }
                        } ?: {
                            errorResource.value = R.string.schedule_not_found
                            errorIconResource.value = R.drawable.ic_calendar_grey
                            errorCircleResource.value = R.drawable.schedule_circle_grey
                            _showErrorState.value = true
                        }()
                    }
                    Status.ERROR -> {
                        _isLoading.value = false
                        // The message is matched as an HTTP status string. For example, "402"
                        // shows the past-due text with a lock icon. Any other message, including
                        // null, gets the generic red error set.
                        when (resource.message) {
                            "401" -> {
                                errorResource.value = R.string.schedule_unauthorized_error_message
                                errorIconResource.value = R.drawable.ic_lock
                                errorCircleResource.value = R.drawable.schedule_circle_grey
                            }
                            "402" -> {
                                errorResource.value = R.string.account_past_due_error_message
                                errorIconResource.value = R.drawable.ic_lock
                                errorCircleResource.value = R.drawable.schedule_circle_grey
                            }
                            "403" -> {
                                errorResource.value = R.string.disabled_by_school
                                errorIconResource.value = R.drawable.ic_lock
                                errorCircleResource.value = R.drawable.schedule_circle_grey
                            }
                            else -> {
                                errorResource.value = R.string.student_schedule_error
                                errorIconResource.value = R.drawable.ic_error_triangle
                                errorCircleResource.value = R.drawable.schedule_circle_red
                            }
                        }
                        // Raised only after the three resources are set, so an observer of this
                        // flag reads the matching message and icons.
                        _showErrorState.value = true
                    }
                    Status.LOADING -> {
                        _isLoading.value = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets the spinner flag directly. The next LOADING, SUCCESS or ERROR emission from a fetch
     * overwrites it.
     */
    fun showLoading(show: Boolean) {
        _isLoading.value = show
    }
}
