/*
 * Holds one end user's tag list and toggles a tag's assignment through TagApiService, publishing
 * the results as LiveData. retrieveTags collects the getTags flow, drives FeatureViewModel's
 * loading flag and error message from each emission, and replaces tags with the fetched items.
 * updateTag collects the updateTag flow, flips the matching tag in the list it already holds, and
 * emits that tag's id on finishUpdatingTag. Both methods stop with an error message, and send no
 * request, when any argument is null.
 */
package com.renbera.modules.tag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.tag.api.TagApiService
import com.renbera.modules.tag.api.model.Tag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TagViewModel @Inject constructor(
    private val apiService: TagApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {
    //region LiveData Declarations
    //tags
    private val _tags = MutableLiveData<List<Tag>>()
    /**
     * Replaced as a whole list on each successful fetch or toggle; failed calls leave it
     * unchanged.
     */
    val tags : LiveData<List<Tag>> = _tags

    //finish updating tag
    private val _finishUpdatingTagId = MutableLiveData<String>()
    /**
     * Emits the id of the tag whose update call ended, on both success and error.
     */
    val finishUpdatingTag : LiveData<String> = _finishUpdatingTagId

    //endregion

    //tags
    fun retrieveTags(appId: String?, endUserId: String?){
        if(appId == null || endUserId == null){
            setErrorMessage("Unable to get tags, please try again!")
            return
        }

        // Each call starts its own coroutine in viewModelScope, so overlapping fetches run side by
        // side and the last SUCCESS to arrive sets the list.
        viewModelScope.launch {
            apiService.getTags(appId, endUserId).collect {
                when(it.status){
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // A transport SUCCESS still counts as a failure unless the body's status
                        // is exactly "success"; a null items list keeps the previous tags.
                        if(it.data?.status == "success"){
                            it.data?.items?.let { items ->
                                _tags.value = items
                            }
                        }else{
                            setErrorMessage("Unable to get tags, please try again!")
                        }
                    }
                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }
                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get tags, please try again!")
                    }
                }
            }
        }
    }

    //tags
    fun updateTag(appId: String?, tag: Tag?, endUserId: String?){
        if(appId == null || tag == null || endUserId == null){
            setErrorMessage("Unable to update tag, please try again!")
            return
        }

        viewModelScope.launch {
            apiService.updateTag(appId, tag, endUserId).collect {
                when(it.status){
                    Status.SUCCESS -> {
                        // Toggles locally instead of refetching: the matching tag is mutated in
                        // place by apply, e.g. isAssigned 1 becomes 0, and 0 or any other value
                        // becomes 1; if tags is still null it stays null.
                        _tags.value = tags.value?.map { tag_ ->
                            if(tag_.tagId == tag.tagId){
                                tag_.apply {
                                    isAssigned = if(isAssigned == 1) 0 else 1
                                }
                            }else{
                                tag_
                            }
                        }

                        // A tag with a null tagId is toggled but never reported as finished.
                        tag.tagId?.let { tagId ->
                            _finishUpdatingTagId.value = tagId
                        }
                    }
                    Status.ERROR -> {
                        setErrorMessage("Unable to update tag, please try again!")
                        // The row stops loading so the tag can be tapped again.
                        tag.tagId?.let { tagId -> _finishUpdatingTagId.value = tagId }
                    }
                    // Updates never touch the shared loading flag.
                    Status.LOADING -> {}
                }
            }
        }
    }
}
