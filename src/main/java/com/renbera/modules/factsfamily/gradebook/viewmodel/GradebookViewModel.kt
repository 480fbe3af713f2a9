/*
 * Loads a student's class list and one class's gradebook detail from flows returned by
 * GradebookApiService, turning each resource status into LiveData updates that the UI observes.
 * getStudentClasses feeds courses, and getStudentCourseInfo feeds gradebookDetail and assignments.
 * getStudentCourseInfo then rebuilds each standard's assignment list from the flattened
 * assignments. Both loaders write the same gradebookLoading flag, so the spinner follows whichever
 * flow emitted last. formatWebCodeToUrl reads gradebookDetail, so it needs a successful
 * getStudentCourseInfo first; before that, it passes a null base URL.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.LinkUtils
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.FactsAuthApiService
import com.renbera.modules.factsfamily.api.GradebookApiService
import com.renbera.modules.factsfamily.api.model.UserInfo
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookResponse
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Only apiService, appSetupManager and chatManager go to StudentViewModel; the gradebook and auth
 * services are used only here.
 */
@HiltViewModel
class GradebookViewModel @Inject constructor(
    private val gradebookApiService: GradebookApiService,
    private val authApiService: FactsAuthApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
) : StudentViewModel(apiService, appSetupManager, chatManager) {

    private val _courses = MutableLiveData<List<Course>>()
    val courses: LiveData<List<Course>> = _courses

    private val _gradebookDetail = MutableLiveData<GradebookResponse?>()
    val gradebookDetail: LiveData<GradebookResponse?> = _gradebookDetail

    private val _assignments = MutableLiveData<List<Assignment>>()
    val assignments: LiveData<List<Assignment>> = _assignments

    /**
     * Shared by both loaders: LOADING sets it true, and SUCCESS or ERROR sets it false.
     */
    private val _gradebookLoading = MutableLiveData<Boolean>()
    val gradebookLoading: LiveData<Boolean> = _gradebookLoading

    /**
     * Only the class-list request reports errors here; course-info errors are only logged.
     */
    private val _studentClassesErrorStatus = MutableLiveData<String?>()
    val studentClassesErrorStatus: LiveData<String?> = _studentClassesErrorStatus

    // region Coroutines
    private var getStudentClassesJob: Job? = null
    //endregion

    fun getStudentClasses(schoolCode: String, yearId: Int, termId: Int, studentId: Int) {
        // Cancelling the previous collection stops an older request from overwriting results of
        // the newer one.
        getStudentClassesJob?.cancel()
        getStudentClassesJob = null
        getStudentClassesJob = viewModelScope.launch {
            gradebookApiService.getStudentClasses(
                schoolCode, yearId, termId, studentId
            ).collect { resource ->
                when (resource.status) {
                    // The error is cleared before courses is replaced; on ERROR, courses keeps its
                    // previous value.
                    Status.SUCCESS -> {
                        _gradebookLoading.value = false
                        _studentClassesErrorStatus.value = null
                        _courses.value = resource.data
                    }
                    Status.ERROR -> {
                        _gradebookLoading.value = false
                        _studentClassesErrorStatus.value = resource.message
                    }
                    Status.LOADING -> {
                        _gradebookLoading.value = true
                    }
                }
            }
        }
    }

    private var getStudentCourseInfoJob: Job? = null
    fun getStudentCourseInfo(schoolCode: String, yearId: Int, termId: Int, studentId: Int, classId: Int) {
        getStudentCourseInfoJob?.cancel()
        getStudentCourseInfoJob = null
        getStudentCourseInfoJob = viewModelScope.launch {
            gradebookApiService.getStudentCourseInfo(
                schoolCode,
                yearId,
                termId,
                studentId,
                classId
            ).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        _gradebookLoading.value = false
                        // On a null payload, gradebookDetail becomes null and assignments becomes
                        // an empty list.
                        _gradebookDetail.value = resource.data

                        // Assignments from all categories are flattened in category order; if data
                        // or categories is null, the list is empty.
                        val assignmentsList = mutableListOf<Assignment>()
                        resource.data?.categories?.forEach { category ->
                            category.assignments.forEach { assignment ->
                                assignmentsList.add(assignment)
                            }
                        }
                        // This must be set before the standards loop, because
                        // getAssignmentByIdentifiers searches assignments.value.
                        _assignments.value = assignmentsList

                        resource.data?.standards?.forEach { standard ->
                            val standardAssignments = mutableListOf<Assignment>()
                            // Each entry is matched by the pair (assessmentId, assignmentId), and
                            // unmatched entries are dropped. For example, if a standard lists (5,
                            // 12) and (5, 99) but only (5, 12) is in a category, the standard ends
                            // with one clone. standardGrade is written onto the instance held in
                            // assignments, so that entry keeps the grade from the last standard
                            // that referenced it.
                            standard.assignments?.forEach { assignment ->
                                getAssignmentByIdentifiers(assignment.assessmentId, assignment.assignmentId)?.also { matchingAssignment ->
                                    matchingAssignment.standardGrade = assignment.standardGrade
                                    standardAssignments.add(matchingAssignment.clone())
                                }
                            }
                            // The standard's original list is replaced in place on the object
                            // already posted to gradebookDetail.
                            standard.assignments = standardAssignments
                        }
                    }
                    Status.ERROR -> {
                        _gradebookLoading.value = false
                        // The request parameters are logged as context; no error LiveData is
                        // changed on this path.
                        val customValues = hashMapOf<String, Any>()
                        customValues["schoolCode"] = schoolCode.toString()
                        customValues["yearId"] = yearId
                        customValues["termId"] = termId
                        customValues["studentId"] = studentId
                        customValues["classId"] = classId
                        LogUtils.log("Error getting student course info: ${resource.message}", customValues)
                    }
                    Status.LOADING -> {
                        _gradebookLoading.value = true
                    }
                }
            }
        }
    }

    //region Gradebook Progress
    private val _parentWebCode = MutableLiveData<String?>()
    val parentWebCode: LiveData<String?> = _parentWebCode

    /**
     * Uses an Rx observer callback instead of a flow; parentWebCode changes only on a non-blank
     * code or on error.
     */
    fun getGradebookUrlPWCode() {
        setLoadingStatus(true)
        authApiService.fetchUserInfo(object : DisposableObserver<UserInfo>(){
            override fun onNext(t: UserInfo) {
                setLoadingStatus(false)
                // A null or blank code is logged and leaves parentWebCode unchanged, so observers
                // are not notified.
                if(!t.pwCode.isNullOrBlank()) {
                    _parentWebCode.value = t.pwCode
                }else{
                    LogUtils.log("Parent web code is null in NewGradebookViewModel.getReportCardUrlPWCode()")
                }
            }

            // The loading status set to true above is also reset on this path.
            override fun onError(e: Throwable) {
                setLoadingStatus(false)
                val customValues = hashMapOf<String, Any>()
                customValues["caller"] = "ReportCardsViewModel.getReportCardUrlPWCode()"
                LogUtils.log("Error retrieving UserInfo: ${e.localizedMessage}", customValues)
                // Emitting null lets observers see the failure.
                _parentWebCode.value = null
            }

            // Nothing to do here, because the result and the loading reset are handled in onNext
            // or onError.
            override fun onComplete() {

            }

        })
    }

    /**
     * Builds the URL from the progress URL in the most recent course detail plus the given code.
     */
    fun formatWebCodeToUrl(webCode: String): String {
        return LinkUtils.urlWithCodeParameters(gradebookDetail.value?.gradebookProgressURL, webCode, null, true)
    }
    //endregion

    // region Private helper functions
    private fun getAssignmentByIdentifiers(assessmentId: Int, assignmentId: Int): Assignment? {
        // Returns the first assignment whose two ids both match, scanning the whole list. It
        // returns null if assignments was never set or nothing matches.
        return assignments.value?.firstOrNull { assignmentInList ->
            assignmentInList.assignmentId == assignmentId && assignmentInList.assessmentId == assessmentId
        }
    }
    //endregion
}
