/*
 * Loads a student's behavior events from the API, publishes them through LiveData and formats
 * merit and demerit totals for display. getBehavior collects a status flow: LOADING raises either
 * the full-screen or the pull-to-refresh flag, ERROR clears both flags and publishes any non-empty
 * error texts, and SUCCESS clears flags and errors, stores the response and narrows it to one term
 * through getBehaviorByTerm. The totals read that filtered list, so they reflect the last term
 * filter applied.
 */
package com.renbera.modules.factsfamily.behavior.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.BehaviorApiService
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorResponse

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BehaviorViewModel @Inject constructor(
    private val behaviorApiService: BehaviorApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(behaviorApiService, appSetupManager, chatManager) {

    private val _behaviorResponse = MutableLiveData<BehaviorResponse>()
    val behaviorResponse: LiveData<BehaviorResponse> get() = _behaviorResponse

    private val _behavior = MutableLiveData<List<BehaviorEvent>>()
    val behavior: LiveData<List<BehaviorEvent>> get() = _behavior

    /**
     * Null until the first LOADING emission, so observers can tell "never loaded" apart from
     * "finished loading".
     */
    private val _behaviorLoading = MutableLiveData<Boolean?>(null)
    val behaviorLoading: LiveData<Boolean?> get() = _behaviorLoading

    private val _behaviorPullLoading = MutableLiveData<Boolean?>(null)
    val behaviorPullLoading: LiveData<Boolean?> get() = _behaviorPullLoading

    private val _behaviorErrorStatus = MutableLiveData<String?>()
    val behaviorErrorStatus: LiveData<String?> get() = _behaviorErrorStatus

    private val _behaviorErrorMessage = MutableLiveData<String?>()
    val behaviorErrorMessage: LiveData<String?> get() = _behaviorErrorMessage

    fun getBehavior(studentId: Int, schoolId: Int, termId: Int, isPullToRefresh: Boolean = false) {
        viewModelScope.launch {
            // Only studentId and schoolId reach the API; termId is used only after a successful
            // response.
            behaviorApiService.getBehavior(studentId, schoolId).collect { data ->
                when (data.status) {
                    Status.SUCCESS -> {
                        _behaviorLoading.value = false
                        _behaviorPullLoading.value = false
                        _behaviorErrorMessage.value = null
                        _behaviorErrorStatus.value = null
                        _behaviorResponse.value = data.data

                        // This must run after the response is stored, because getBehaviorByTerm
                        // reads behaviorResponse and would otherwise filter stale or null data.
                        getBehaviorByTerm(termId)
                    }

                    Status.ERROR -> {
                        _behaviorLoading.value = false
                        _behaviorPullLoading.value = false
                        // Empty strings become null, so observers see a blank message the same way
                        // as no message.
                        _behaviorErrorMessage.value = data.errorMessage?.takeIf { it.isNotEmpty() }
                        _behaviorErrorStatus.value = data.message?.takeIf { it.isNotEmpty() }
                    }

                    Status.LOADING -> {
                        // Exactly one of the two flags is true, so only one kind of spinner shows.
                        if (isPullToRefresh) {
                            _behaviorLoading.value = false
                            _behaviorPullLoading.value = true
                        } else {
                            _behaviorLoading.value = true
                            _behaviorPullLoading.value = false
                        }
                    }
                }
            }
        }
    }

    fun getBehaviorByTerm(termId: Int) {
        // A termId of -1 selects all terms; with no response yet this publishes null, while any
        // other termId falls back to an empty list.
        if (termId == -1) {
            _behavior.value = _behaviorResponse.value?.behaviorEvents?.toMutableList()
        } else {
            _behavior.value = behaviorResponse.value?.behaviorEvents?.filter { it.schoolTermId == termId }?.toMutableList()
                ?: mutableListOf()
        }
    }

    /**
     * Float text is trimmed, so 12.5 plus 3.0 gives "15.5", and 10.0 becomes "10." and then "10".
     */
    fun getTotalMerits(): String {
        var totalMerits = 0f

        // Returns "-" when the list is null, when it is empty (all is true on an empty list), or
        // when every merit is null.
        if (behavior.value?.all { it.merits == null } != false) {
            return "-"
        }

        // map is used only for its side effect; null merits add nothing.
        behavior.value?.map {
            if (it.merits != null) {
                totalMerits += it.merits ?: 0f
            }
        }

        // Drop trailing zeros and a dangling decimal point
        return totalMerits.toString().trimEnd('0').trimEnd('.')
    }

    fun getTotalDemerits(): String {
        var totalDemerits = 0f

        // Same "-" rule as merits: a null list, an empty list or all-null demerits.
        if (behavior.value?.all { it.demerits == null } != false) {
            return "-"
        }

        behavior.value?.map {
            // Null demerits count as zero.
            totalDemerits += it.demerits ?: 0f
        }

        return totalDemerits.toString().trimEnd('0').trimEnd('.')
    }
}
