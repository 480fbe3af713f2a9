package com.renbera.modules.factsfamily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the schools of the signed-in parent, with the selected school, its students and terms,
 * for the school feature screens.
 */
@HiltViewModel
open class StudentViewModel @Inject constructor(
    private val apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * Keyed by school code.
     */
    private val _schools = MutableLiveData<Map<String, School>>()
    /**
     * Only set when a schools request succeeds; a failed request leaves the last map in place.
     */
    val schools: LiveData<Map<String, School>> = _schools

    private val _selectedSchool = MutableLiveData<School?>()
    val selectedSchool: LiveData<School?> = _selectedSchool

    private val _studentsList = MutableLiveData<List<Student?>?>()
    val studentsList: LiveData<List<Student?>?> = _studentsList

    private val _selectedStudent = MutableLiveData<Student?>()
    val selectedStudent: LiveData<Student?> = _selectedStudent

    private val _terms = MutableLiveData<List<Term>>()
    val terms: LiveData<List<Term>> = _terms

    private val _selectedTerm = MutableLiveData<Term?>()
    val selectedTerm: LiveData<Term?> = _selectedTerm

    /**
     * The HTTP status code, as text, of a failed schools request.
     */
    private val _errorStatus = MutableLiveData<String>()
    /**
     * Null becomes "", so observers must treat an empty value as no status.
     */
    val errorStatus: LiveData<String> = _errorStatus

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Whether the student slider scrolls to a newly selected student.
     */
    var shouldScroll = true

    /**
     * -1 when the list is unset or the selection is not in it; it matches with equals, and a null
     * selection finds the first null entry if there is one.
     */
    val selectedStudentPosition: Int
        get() = studentsList.value?.indexOf(selectedStudent.value) ?: -1

    val schoolResult: School?
        get() = selectedSchool.value

    /**
     * The current (legacy) term id of the selected school.
     */
    val term: Int
        get() = selectedSchool.value?.pwDefaultTermId ?: 0

    /**
     * Each call starts its own collection, which runs until the flow completes or the view model
     * is cleared.
     */
    fun fetchSchoolsAndStudents(feature: FactsApiService.FeatureName) {
        viewModelScope.launch {
            apiService.getSchoolsAndStudents(feature).collect { resource ->
                when (resource.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // Null data is treated as an empty list: no school is selected, the
                        // earlier selection stays, and the map becomes empty.
                        val schoolList = resource.data ?: emptyList()
                        // The school the server names as default is selected, else the first by name.
                        val defaultSchool = schoolList.firstOrNull { it.schoolCode == it.defaultSchoolCode }
                            ?: schoolList.minByOrNull { it.schoolName }
                        // Runs before the map is published, so observers of the selected school
                        // fire while schools still holds the old map.
                        defaultSchool?.let { setSelectedSchool(it) }
                        // If two schools share a code, the later one in the list wins.
                        _schools.value = schoolList.associateBy { it.schoolCode }
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        // Null message and status are stored as "" so observers are still
                        // notified.
                        _errorMessage.value = resource.errorMessage ?: ""
                        _errorStatus.value = resource.message ?: ""
                    }
                }
            }
        }
    }

    /**
     * Does nothing if schools have not loaded or the code is unknown.
     */
    fun selectSchoolBySchoolCode(schoolCode: String) {
        schools.value?.get(schoolCode)?.let { setSelectedSchool(it) }
    }

    /**
     * Sets values directly, so it must be called on the main thread.
     */
    fun setSelectedSchool(school: School) {
        updateSelectedSchool(school, false)
    }

    /**
     * Same as setSelectedSchool, from any thread.
     */
    fun postSelectedSchool(school: School) {
        updateSelectedSchool(school, true)
    }

    /**
     * The school is published before its terms and students, so observers of a student change
     * already read the new school; its default student (else the first) is selected.
     */
    private fun updateSelectedSchool(school: School, post: Boolean) {
        // Null when the school has no terms at all; then the selected term becomes null.
        val defaultTerm = school.terms.firstOrNull { it.termId == school.pwDefaultTermId } ?: school.terms.firstOrNull()
        _selectedSchool.update(school, post)
        _terms.update(school.terms, post)
        _selectedTerm.update(defaultTerm, post)
        _studentsList.update(school.students, post)
        // Null when the school has no students.
        _selectedStudent.update(school.students.firstOrNull { it.studentId == school.defaultStudentId } ?: school.students.firstOrNull(), post)
    }

    fun selectStudentAtPosition(index: Int) {
        // An index out of range, or an unset list, clears the selection instead of throwing.
        _selectedStudent.value = studentsList.value?.getOrNull(index)
    }

    fun postSelectedTerm(term: Term) {
        // Posted values reach observers later, on the main thread.
        _selectedTerm.postValue(term)
    }

    private fun <T> MutableLiveData<T>.update(newValue: T, post: Boolean) {
        // Several posts to one LiveData before the main thread runs keep only the last value.
        if (post) postValue(newValue) else value = newValue
    }
}
