/*
 * Keeps report card screen state in LiveData that views observe, each private mutable field
 * exposed read-only through a getter. getReportCards collects a flow of loading, success and error
 * resources and copies each into the loading flag, date range, card list, print address and error
 * fields. fetchParentWebCode asks the auth service for user info and publishes its parent web
 * code. The two requests are independent: report cards use their own loading flag, while the code
 * request uses the inherited loading status.
 */
package com.renbera.modules.factsfamily.reportcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.FactsAuthApiService
import com.renbera.modules.factsfamily.api.ReportCardsApiService
import com.renbera.modules.factsfamily.api.model.UserInfo
import com.renbera.modules.factsfamily.api.model.reportcards.ReportCard

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads a student's report cards and the parent web code that opens the printable report card.
 */
@HiltViewModel
class ReportCardsViewModel @Inject constructor(
    private val reportCardsApiService: ReportCardsApiService,
    private val authApiService: FactsAuthApiService,
    apiService: FactsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(apiService, appSetupManager, chatManager) {

    /**
     * Starts as null so observers can tell "never requested" apart from true (loading) and false
     * (finished with success or error).
     */
    private val _reportCardLoading = MutableLiveData<Boolean?>(null)
    val reportCardLoading: LiveData<Boolean?> get() = _reportCardLoading

    private val _dateDisplayRange = MutableLiveData<String?>()
    val dateDisplayRange: LiveData<String?> get() = _dateDisplayRange

    private val _reportCards = MutableLiveData<List<ReportCard>?>()
    val reportCards: LiveData<List<ReportCard>?> get() = _reportCards

    /**
     * The HTTP status code of a failed request as text ("402", "403", "700", ...); null when the
     * last request succeeded.
     */
    private val _reportCardErrorStatus = MutableLiveData<String?>()
    val reportCardErrorStatus: LiveData<String?> get() = _reportCardErrorStatus

    private val _reportCardErrorMessage = MutableLiveData<String?>()
    val reportCardErrorMessage: LiveData<String?> get() = _reportCardErrorMessage

    private val _parentWebCode = MutableLiveData<String?>()
    val parentWebCode: LiveData<String?> get() = _parentWebCode

    private val _reportCardUrl = MutableLiveData<String?>()
    val reportCardUrl: LiveData<String?> get() = _reportCardUrl

    /**
     * Holds the running collection so the next getReportCards call can cancel it.
     */
    private var reportCardsJob: Job? = null

    fun getReportCards(schoolId: Int, studentId: Int, gradeLevel: String) {
        // Only the latest student's request may publish its result
        reportCardsJob?.cancel()
        reportCardsJob = viewModelScope.launch {
            reportCardsApiService.getReportCards(schoolId, studentId, gradeLevel).collect { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        // A new load clears the previous error while it runs. For example, LOADING
                        // then ERROR sets status to null and loading to true, then sets status
                        // from the message and loading to false.
                        _reportCardErrorStatus.value = null
                        _reportCardErrorMessage.value = null
                        _reportCardLoading.value = true
                    }
                    Status.SUCCESS -> {
                        // A success with null data sets the date range, address and list to null
                        // instead of keeping older values.
                        _dateDisplayRange.value = resource.data?.dateDisplayRange
                        _reportCardUrl.value = resource.data?.reportCardUrl
                        _reportCards.value = resource.data?.reportCards
                        _reportCardLoading.value = false
                    }
                    Status.ERROR -> {
                        // An error leaves the last date range, address and list untouched, so
                        // earlier cards stay available next to the error.
                        _reportCardErrorMessage.value = resource.errorMessage
                        _reportCardErrorStatus.value = resource.message
                        _reportCardLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Fetches the parent web code; each code that arrives opens the printable report card, so the
     * held code is cleared first.
     */
    fun fetchParentWebCode() {
        _parentWebCode.value = null
        // This is the inherited loading status, not reportCardLoading; it is set back to false in
        // both onNext and onError.
        setLoadingStatus(true)
        authApiService.fetchUserInfo(object : DisposableObserver<UserInfo>() {
            override fun onNext(userInfo: UserInfo) {
                setLoadingStatus(false)
                // A null or blank code is only logged; the value stays null from the clear above,
                // so observers get no code.
                if (!userInfo.pwCode.isNullOrBlank()) {
                    _parentWebCode.value = userInfo.pwCode
                } else {
                    LogUtils.log("Parent web code is null in ReportCardsViewModel.fetchParentWebCode()")
                }
            }

            override fun onError(e: Throwable) {
                setLoadingStatus(false)
                LogUtils.log("Error retrieving UserInfo: ${e.localizedMessage}",
                    hashMapOf("caller" to "ReportCardsViewModel.fetchParentWebCode()"))
            }

            override fun onComplete() {}
        })
    }
}
