/*
 * Loads small groups and filter terms from the CCB API service and exposes them to observers as
 * LiveData. Each request method launches a coroutine in viewModelScope and collects the service's
 * flow. It maps the LOADING, SUCCESS and ERROR statuses onto the inherited loading and error
 * setters. A successful group search replaces the filtered list, and a search with every id at
 * zero also refreshes the full list. Chosen filter values are kept per request type in an EnumMap
 * that is created on the first update.
 */
package com.renbera.modules.ccb.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.SingleEvent
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.CCBConfig
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.ccb.api.CCBApiService
import com.renbera.modules.ccb.api.RequestType
import com.renbera.modules.ccb.model.smallgroups.SmallGroup
import com.renbera.modules.chat.ChatManager
import java.util.EnumMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CCBGroupsViewModel @Inject constructor(appSetupManager: AppSetupManager,
                                             chatManager: ChatManager,
                                             private val ccbApiService: CCBApiService): FeatureViewModel(appSetupManager, chatManager) {

    private val _filteredGroups = MutableLiveData<List<SmallGroup>>()
    val filteredGroups: LiveData<List<SmallGroup>> = _filteredGroups

    private val _allGroups = MutableLiveData<List<SmallGroup>>()
    val allGroups: LiveData<List<SmallGroup>> = _allGroups

    /**
     * Holds the filter terms from getGroupSearchList, each result list wrapped in its own
     * SingleEvent.
     */
    private val _queryItems = MutableLiveData<SingleEvent<List<SmallGroup>>>()
    val queryItems : LiveData<SingleEvent<List<SmallGroup>>> = _queryItems


    /**
     * Maps each RequestType to the item chosen as its filter value; a null value means nothing has
     * been chosen for that type.
     */
    private val _selectedQueryItem = MutableLiveData<EnumMap<RequestType, SmallGroup?>>()
    val selectedQueryItem: LiveData<EnumMap<RequestType, SmallGroup?>> = _selectedQueryItem

    /**
     * The default of 0 means that field is not filtered; an explicit null is not treated as 0, so
     * it never refreshes allGroups.
     */
    fun performGroupSearch(config: CCBConfig, areaId: Int? = 0, meetDayId: Int? = 0, meetTimeId: Int? = 0, typeId: Int? = 0) {
        viewModelScope.launch {
            ccbApiService.performGroupSearch(config, areaId, meetDayId, meetTimeId, typeId).collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // For example, a call with only areaId = 3 updates filteredGroups alone,
                        // while a call with all defaults updates both lists.
                        _filteredGroups.value = it.data
                        // An unfiltered search also provides the full group list
                        if (areaId == 0 && meetDayId == 0 && meetTimeId == 0 && typeId == 0) {
                            _allGroups.value = it.data
                        }
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to retrieve groups.")
                    }

                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    else -> { }
                }
            }
        }
    }

    /**
     * Fetches the choices for the one filter named by requestType; the results go to queryItems,
     * not to either group list.
     */
    fun getGroupSearchList(config: CCBConfig, requestType: RequestType) {
        viewModelScope.launch {
            ccbApiService.getGroupSearchList(config, requestType).collect {
                when(it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        _queryItems.value = SingleEvent(it.data)
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to retrieve filter terms.")
                    }

                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    else -> { }
                }
            }
        }
    }

    fun updateQueryItem(requestType: RequestType, item: SmallGroup) {
        if (_selectedQueryItem.value == null) {
            // Seeds every RequestType key with null, so the map has an entry for each type before
            // the first put.
            _selectedQueryItem.value = EnumMap(RequestType.values().associateWith { null })
        }
        _selectedQueryItem.value?.put(requestType, item)
        // Reassigning the same map makes LiveData notify observers, because the in-place put above
        // does not.
        _selectedQueryItem.value = _selectedQueryItem.value
    }
}
