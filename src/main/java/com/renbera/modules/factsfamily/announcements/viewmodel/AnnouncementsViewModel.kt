/*
 * Loads school and class announcements for the current date, plus single announcement details, and
 * exposes them to the UI as LiveData. Each fetch starts a coroutine in viewModelScope and collects
 * a flow of status-tagged results from the announcements service. LOADING turns on the inherited
 * loading flag; SUCCESS or ERROR turns it off and writes the data or message to the matching
 * LiveData. Both list fetches share one error stream, and both detail fetches share one detail
 * LiveData and one error stream, so overlapping calls overwrite each other in emission order.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.AnnouncementsApiService
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementDetail
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementType
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncement

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.joda.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    var mFactsService: AnnouncementsApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
): StudentViewModel(apiService, appSetupManager, chatManager) {
    /**
     * Starts at SCHOOL and changes only through setSelectedAnnouncementType; none of the fetch
     * methods read it, since each takes its own arguments.
     */
    private val _selectedAnnouncementType = MutableLiveData(AnnouncementType.SCHOOL)
    val selectedAnnouncementType: LiveData<AnnouncementType> = _selectedAnnouncementType

    /**
     * Shared by the school and class list fetches, so an observer can't tell which list failed
     * from this value alone.
     */
    private val _announcementsErrorStatus = MutableLiveData<String>()
    val announcementsErrorStatus: LiveData<String> = _announcementsErrorStatus

    private val _announcementDetailsErrorStatus = MutableLiveData<String>()
    val announcementDetailsErrorStatus: LiveData<String> = _announcementDetailsErrorStatus

    private val _schoolAnnouncements = MutableLiveData<List<SchoolAnnouncement>>()
    val schoolAnnouncements: LiveData<List<SchoolAnnouncement>> = _schoolAnnouncements

    private val _classAnnouncements = MutableLiveData<List<ClassAnnouncement>>()
    val classAnnouncements: LiveData<List<ClassAnnouncement>> = _classAnnouncements

    /**
     * Written by both the school and class detail fetches; the latest successful emission replaces
     * the earlier one.
     */
    private val _selectedAnnouncementDetail = MutableLiveData<AnnouncementDetail>()
    val selectedAnnouncementDetail: LiveData<AnnouncementDetail> = _selectedAnnouncementDetail

    fun setSelectedAnnouncementType(type: AnnouncementType) {
        // Assigns through value, so callers must be on the main thread.
        _selectedAnnouncementType.value = type
    }

    fun fetchSchoolAnnouncements(schoolName: String) {
        viewModelScope.launch {
            // The same zero-padded month/day/year string goes in as both date arguments, and the
            // date is taken when the coroutine runs, not when the screen opened.
            val currentDate = LocalDate.now().toString("MM/dd/yyyy")
            mFactsService.getSchoolAnnouncements(
                currentDate,
                currentDate,
                schoolName
            ).collect {
                // Status is nullable; an emission with no status is ignored and leaves the loading
                // flag as it was.
                when (it.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // Null data becomes an empty list, so a successful but empty response
                        // still clears any earlier school list.
                        _schoolAnnouncements.value = it.data ?: listOf()
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        _announcementsErrorStatus.value = it.message
                        it.errorMessage
                    }
                    null -> {}
                }
            }
        }
    }

    fun fetchSchoolAnnouncementDetail(announcementId: Int?) {
        // A null id is reported through the parent's error message, not
        // announcementDetailsErrorStatus, and no request is made or loading state changed.
        if (announcementId == null) {
            setErrorMessage("Unable to fetch school announcement detail")
            return
        }
        viewModelScope.launch {
            mFactsService.getSchoolAnnouncementDetail(announcementId).collect {
                when (it.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // Null data on success keeps the previously shown detail, unlike the list
                        // fetches, which clear to empty.
                        it.data?.let {
                            _selectedAnnouncementDetail.value = it
                        }
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        _announcementDetailsErrorStatus.value = it.message
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * Same flow as the school list, but keyed by student id and writing to the class list;
     * failures go to the shared list error stream.
     */
    fun fetchClassAnnouncements(studentId: Int) {
        viewModelScope.launch {
            val currentDate = LocalDate.now().toString("MM/dd/yyyy")
            mFactsService.getClassAnnouncements(
                currentDate,
                currentDate,
                studentId
            ).collect {
                when (it.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // Null data clears the class list to empty, matching the school list
                        // behaviour.
                        _classAnnouncements.value = it.data ?: listOf()
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        _announcementsErrorStatus.value = it.message
                    }
                    null -> {}
                }
            }
        }
    }

    /**
     * Same guard and flow as the school detail fetch, using the class detail endpoint; the result
     * lands in the same selectedAnnouncementDetail.
     */
    fun fetchClassAnnouncementDetail(announcementId: Int?) {
        if (announcementId == null) {
            setErrorMessage("Unable to fetch class announcement detail")
            return
        }
        viewModelScope.launch {
            mFactsService.getClassAnnouncementDetail(announcementId).collect {
                when (it.status) {
                    Status.LOADING -> setLoadingStatus(true)
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        it.data?.let {
                            _selectedAnnouncementDetail.value = it
                        }
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        // The message may be null, which posts null to observers of the detail
                        // error stream.
                        _announcementDetailsErrorStatus.value = it.message
                    }
                    null -> {}
                }
            }
        }
    }
}
