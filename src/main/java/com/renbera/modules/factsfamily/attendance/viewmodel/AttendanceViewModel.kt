/*
 * Loads a student's class attendance from a flow of status-tagged results and turns each result
 * into LiveData for loading, error text and icons, display state, codes and classes. A successful
 * load goes through updateAttendance, which keeps a date-sorted master list in attendance_og and
 * calls filterAttendanceItems to post the visible list. The filter fields are plain vars, so a
 * caller sets them and then calls filterAttendanceItems again. The option builders put an "All"
 * entry first, whose -1 id or "All" code equals the filter's "no filter" value.
 */
package com.renbera.modules.factsfamily.attendance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.R
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.AttendanceApiService
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.AttendanceCode
import com.renbera.modules.factsfamily.api.model.AttendanceDetail
import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.attendance.helpers.AttendanceDisplayState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AttendanceViewModel @Inject constructor(private val attendanceApiService: AttendanceApiService, private val apiService: FactsApiService,  appSetupManager: AppSetupManager, chatManager: ChatManager)
    : StudentViewModel(apiService, appSetupManager, chatManager) {

    /**
     * Holds the running collection so each new request can cancel the previous one, leaving only
     * the latest request posting results.
     */
    private var getStudentAttendanceJob: Job? = null

    /**
     * Starts at SHOW_ATTENDANCE. Error statuses other than 401 replace it, and a non-empty success
     * sets it back.
     */
    private val _displayToShow = MutableLiveData(AttendanceDisplayState.SHOW_ATTENDANCE)

    val displayToShow: LiveData<AttendanceDisplayState> get() = _displayToShow

    private val _isLoading = MutableLiveData(false)
    val isLoading : LiveData<Boolean> get() = _isLoading

    private val _showErrorState = MutableLiveData(false)
    val showErrorState: LiveData<Boolean> get() = _showErrorState

    private val _attendanceEnabled = MutableLiveData(true)
    val attendanceEnabled: LiveData<Boolean> get() = _attendanceEnabled


    /**
     * Text, icon and circle start as the red error set. Each failure branch overwrites some or all
     * of the three together.
     */
    private val _errorResource = MutableLiveData(R.string.student_schedule_error)
    val errorResource : LiveData<Int> get() = _errorResource

    private val _errorIconResource = MutableLiveData(R.drawable.ic_error_triangle)
    private val _errorCircleResource = MutableLiveData(R.drawable.schedule_circle_red)

    private val _classes = MutableLiveData<List<ClassDetail>>()
    val classes: LiveData<List<ClassDetail>> get() = _classes

    private val _attendance = MutableLiveData<List<AttendanceDetail>>()
    val attendance: LiveData<List<AttendanceDetail>> get() = _attendance
    private val _attendanceCodes = MutableLiveData<List<AttendanceCode>>()
    val attendanceCodes: LiveData<List<AttendanceCode>> get() = _attendanceCodes

    /**
     * Unfiltered records sorted newest first. filterAttendanceItems reads it, and updateAttendance
     * is the only method here that refills it.
     */
    var attendance_og = mutableListOf<AttendanceDetail>()

    /**
     * -1 means no term filter and matches the schoolTermId of the "All" term built in
     * createTermListForSchool. Class id -1 and code "All" work the same way.
     */
    var filterTermId = -1;
    var filterClassId = -1;
    var filterCodesId = "All";

    private val _termOptions = MutableLiveData<List<Term>>()
    val allTermOptions: LiveData<List<Term>> get() = _termOptions

    private val _classOptions = MutableLiveData<List<ClassDetail>>()
    val allClassOptions: LiveData<List<ClassDetail>> get() = _classOptions

    private val _codeOptions = MutableLiveData<List<AttendanceCode>>()
    val allCodeOptions: LiveData<List<AttendanceCode>> get() = _codeOptions

    /**
     * Runs in viewModelScope, so the collection is cancelled when the ViewModel is cleared.
     */
    fun getAttendanceForStudentWithId(studentId: Int, schoolYearId: Int, schoolCode: Int) {
        getAttendanceForStudentWithId(studentId, schoolYearId, schoolCode, viewModelScope, Dispatchers.Default)
    }

    /**
     * With the default arguments the job runs in GlobalScope and outlives the ViewModel. It runs
     * off the main thread, so every update uses postValue.
     */
    fun getAttendanceForStudentWithId(studentId: Int, schoolYearId: Int, schoolCode: Int, externalScope: CoroutineScope = GlobalScope, defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {
        getStudentAttendanceJob?.cancel()
        getStudentAttendanceJob = null
        getStudentAttendanceJob = externalScope.launch (defaultDispatcher) {
            attendanceApiService.getStudentClassAttendance(studentId, schoolYearId, schoolCode).collect {
                // A null emission has no status, falls into the empty else branch and is ignored.
                when (it?.status) {
                    Status.SUCCESS -> {
                        _isLoading.postValue(false)
                        // Records are stored and filtered before the emptiness check, so an empty
                        // success still posts an empty visible list.
                        it.data?.let { attendance ->
                            updateAttendance(attendance.attendance as ArrayList<AttendanceDetail?>)

                            // An empty result turns on the error state with the not-found text and
                            // grey icons but leaves displayToShow and attendanceEnabled unchanged.
                            if (!attendance.attendance.isEmpty()) {
                                _attendanceCodes.postValue(attendance.attendanceCodes)
                                _classes.postValue(attendance.classes)
                                // Runs after updateAttendance. It sets names on the same record
                                // objects that attendance_og holds, since the cast above does not
                                // copy the list.
                                insertClassNameIntoAttendanceItems(attendance.attendance, attendance.classes)
                                _showErrorState.postValue(false)
                                _attendanceEnabled.postValue(true)
                                _displayToShow.postValue(AttendanceDisplayState.SHOW_ATTENDANCE)
                            }
                            else {
                                _errorResource.postValue(R.string.attendance_not_found)
                                _errorIconResource.postValue(R.drawable.ic_calendar_grey)
                                _errorCircleResource.postValue(R.drawable.schedule_circle_grey)

                                _showErrorState.postValue(true)
                                _attendanceCodes.postValue(ArrayList())
                                _classes.postValue(ArrayList())
                            }
                        } ?: run  {
                            updateAttendance(arrayListOf())
                        }
                    }
                    Status.ERROR -> {
                        _isLoading.postValue(false)
                        // The message is compared with HTTP status codes written as strings.
                        when (it.message) {
                            "400" -> {
                                _errorResource.postValue(R.string.loading_page_error)
                                _errorIconResource.postValue(R.drawable.ic_error_triangle)
                                _errorCircleResource.postValue(R.drawable.schedule_circle_red)
                                _displayToShow.postValue(AttendanceDisplayState.GENERAL_ERROR)
                            }
                            "401" -> {
                                // A 401 changes only the text, so the icon, circle and display
                                // state stay as they were.
                                _errorResource.postValue(R.string.attendance_unauthorized_error_message)
                            }
                            "402" -> {
                                _errorResource.postValue(R.string.account_past_due_error_message)
                                _errorIconResource.postValue(R.drawable.ic_lock)
                                _errorCircleResource.postValue(R.drawable.schedule_circle_grey)
                                _displayToShow.postValue(AttendanceDisplayState.PAYMENT_OVERDUE)
                            }
                            "403" -> {
                                _errorResource.postValue(R.string.attendance_not_enabled)
                                _errorIconResource.postValue(R.drawable.ic_lock)
                                _errorCircleResource.postValue(R.drawable.schedule_circle_grey)

                                // A 403 is the only case that marks attendance as disabled.
                                // A later non-empty success sets it back to true.
                                _attendanceEnabled.postValue(false)
                                _displayToShow.postValue(AttendanceDisplayState.ATTENDANCE_DISABLED_BY_SCHOOL)
                            }
                            else -> {
                                _errorResource.postValue(R.string.loading_page_error)
                                _errorIconResource.postValue(R.drawable.ic_error_triangle)
                                _errorCircleResource.postValue(R.drawable.schedule_circle_red)
                                _displayToShow.postValue(AttendanceDisplayState.GENERAL_ERROR)
                            }
                        }
                        // Set for every error branch, including 401.
                        _showErrorState.postValue(true)
                    }
                    Status.LOADING -> {
                        _isLoading.postValue(true)
                    }
                    else -> {}
                }
            }
        }
    }

    // assigns a class name to each attendance item whose class id matches a class
    private  fun  insertClassNameIntoAttendanceItems(attendance: List<AttendanceDetail>, classes: List<ClassDetail>) {
        // Each record is checked against every class, so when several classes share an id the last
        // one wins. A record with no match keeps its current className. For example, classId "12"
        // matches a class whose id is 12.
        for (atten in attendance) {
            if (atten != null) {
                try {
                    val matchingClassId = atten.classId.toInt()
                    for (c in classes) {
                        if (c != null && c.id == matchingClassId) {
                            atten.className = c.nameReadable
                        }
                    }
                } catch (e: Exception) {
                    atten.className = "Unknown" // catch all, e.g. for a class id that isn't a number
                }
            }
        }
    }

    /**
     * Nulls are dropped and the rest are sorted by date, newest first. sortedWith is stable, so
     * records with the same date keep their input order.
     */
    fun updateAttendance(newAttendance: ArrayList<AttendanceDetail?>) {
        // null entries are omitted from the list
        val filtered = newAttendance.filterNotNull().sortedWith(compareByDescending { it.date })
        attendance_og.clear()
        attendance_og.addAll(filtered)
        filterAttendanceItems()
    }

    /**
     * Maps each code to its name from the current attendanceCodes value. A duplicate code keeps
     * the last name, and the map is empty while no codes are set.
     */
    fun getAttendanceCodeMap() : Map<String, String> {
        val map = mutableMapOf<String, String>()
        attendanceCodes.value?.let { aci->
            for (item in aci) {
                item?.let { ai->
                    map.put(ai.code, ai.name)
                }
            }
        }
        return map
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun showLoading(show: Boolean) {
        _isLoading.value = show;
    }

    fun filterAttendanceItems() {
        // An empty master list posts an empty list and skips every filter.
        if (attendance_og.size == 0) {
            _attendance.postValue(ArrayList())
            return
        }


        var filter1 = ArrayList(attendance_og.filterNotNull().toList())
        // Records with an empty code are always dropped, even when no filter is set.
        var cleanedFilter1 = ArrayList(filter1.filter { it.code.length > 0 })
        // The class id is compared as text. Filter 12 keeps classId "12" but not "012".
        if (filterClassId != -1) {
            cleanedFilter1 = ArrayList(cleanedFilter1.filter { it.classId == filterClassId.toString() })
        }

        if (filterTermId != -1) {
            cleanedFilter1 = ArrayList(cleanedFilter1.filter { it.schoolTermId == filterTermId })
        }

        // contentEquals is an exact, case-sensitive match, so "a" does not match code "A".
        if (!filterCodesId.contentEquals("All")) {
            cleanedFilter1 = ArrayList(cleanedFilter1.filter { it.code.contentEquals(filterCodesId) })
        }

        _attendance.postValue(cleanedFilter1)
    }

    /**
     * A null school or one with no terms gives a list holding only "All". The list is set with
     * setValue, so this must run on the main thread.
     */
    fun createTermListForSchool(school: School?) {
        var termList = ArrayList<Term>()
        var terms =  school?.terms ?: ArrayList<Term>()

        // add the "All" option
        var all = Term()
        all.termName = "All"
        all.schoolTermId = -1
        termList.add(all)

        termList.addAll(terms)
        _termOptions.value = termList
    }

    /**
     * Matches on termId, while the term filter compares schoolTermId. A null defaultTermId or no
     * match returns null. Otherwise the first matching term is returned.
     */
    fun findDefaultTerm(defaultTermId: Int?, terms: List<Term?>) : Term? {
        for (term in terms) {
            term?.let { t->
                if (defaultTermId != null && t.termId == defaultTermId) {
                    return t
                }
            }
        }
        return null
    }

    /**
     * The "All" entry uses classId -1, the same value that filterClassId uses for "no filter". A
     * null student gives only "All".
     */
    fun createClassListforStudent(student: Student?) {
        var classList = ArrayList<ClassDetail>()
        var classes = student?.classes ?: ArrayList<ClassDetail>()

        // add the "All" option
        var all = ClassDetail()
        all.className = "All"
        all.classId = -1
        classList.add(all)


        classList.addAll(classes as ArrayList<ClassDetail>)
        _classOptions.value = classList
    }

    /**
     * The "All" entry's code equals the default filterCodesId, so picking it turns off code
     * filtering.
     */
    fun createCodesList(codes: List<AttendanceCode>) {
        var codeList = ArrayList<AttendanceCode>()

        // add the "All" option
        var all = AttendanceCode()
        all.name = "All"
        all.code = "All"
        codeList.add(all)

        codeList.addAll(codes as ArrayList<AttendanceCode>)
        _codeOptions.value = codeList
    }
}
