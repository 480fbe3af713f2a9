package com.renbera.modules.factsfamily.resourcedocuments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Resource
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.ResourceDocumentsApiService
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocument
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocumentsResponse
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentsType
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentsType.DOCUMENTS
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentsType.NEWSLETTERS
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel.DocumentSortType.Name
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel.DocumentSortType.UploadOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class ResourceDocumentsViewModel @Inject constructor(
    private val resourceDocumentsApiService: ResourceDocumentsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(resourceDocumentsApiService, appSetupManager, chatManager) {

    private val _resourceDocumentsErrorStatus = MutableLiveData<String?>()
    val resourceDocumentsErrorStatus: LiveData<String?> = _resourceDocumentsErrorStatus

    private val _resourceDocumentsErrorMessage = MutableLiveData<String?>()
    val resourceDocumentsErrorMessage: LiveData<String?> = _resourceDocumentsErrorMessage

    private val _downloadErrorMessage = MutableLiveData<String?>()
    val downloadErrorMessage: LiveData<String?> = _downloadErrorMessage

    private val _documentsResponse = MutableLiveData<ResourceDocumentsResponse?>()
    val documentsResponse: LiveData<ResourceDocumentsResponse?> = _documentsResponse

    private val _newsLettersResponse = MutableLiveData<ResourceDocumentsResponse?>()
    val newsLettersResponse: LiveData<ResourceDocumentsResponse?> = _newsLettersResponse

    private val _downloadDocuments = MutableLiveData<String?>()
    val downloadDocuments: LiveData<String?> = _downloadDocuments

    /**
     * These start as null rather than false, so observers can tell "never loaded" apart from
     * "finished loading".
     */
    private val _resourceDocumentsLoading = MutableLiveData<Boolean?>(null)
    val resourceDocumentsLoading: LiveData<Boolean?> = _resourceDocumentsLoading

    private val _resourceDocumentsPullLoading = MutableLiveData<Boolean?>(null)
    val resourceDocumentsPullLoading: LiveData<Boolean?> = _resourceDocumentsPullLoading

    /**
     * This starts as false, unlike the list flags.
     */
    private val _downloadDocumentsLoading = MutableLiveData<Boolean?>(false)
    val downloadDocumentsLoading: LiveData<Boolean?> = _downloadDocumentsLoading

    var currentDocumentName: String? = null
        private set

    private var originalOrderDocuments: List<ResourceDocument>? = null
    private var originalOrderNewsLetters: List<ResourceDocument>? = null

    var isInSearchMode = false
        private set

    /**
     * The default pageSize of 10000 with page 1 requests everything in a single page. Sorting is
     * then done locally over the whole list.
     */
    fun initializeNewsLettersAndDocuments(
        schoolCode: String,
        currentPage: Int = 1,
        pageSize: Int = 10000,
        searchTerm: String = "",
        sortType: DocumentSortType = UploadOrder,
        isPullToRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            var currentNewsLetters: ResourceDocumentsResponse? = null
            var currentDocuments: ResourceDocumentsResponse? = null

            // Both requests run concurrently and their emissions interleave. Loading may therefore
            // be set true twice before either succeeds, and either Error clears the flag even if
            // the other request is still running.
            merge(
                resourceDocumentsApiService.getNewsLetters(schoolCode, currentPage, pageSize, searchTerm),
                resourceDocumentsApiService.getDocuments(schoolCode, currentPage, pageSize, searchTerm)
            ).collect {
                when (it) {
                    is Resource.Loading -> {
                        // The pull-to-refresh and regular loading indicators are tracked
                        // separately. Every terminal branch must clear the same flag it set here,
                        // or the indicator stays on.
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    is Resource.Success -> {
                        // The response is classified by its contents, not by which request
                        // produced it. Every item must carry the newsletters type name for it to
                        // count as newsletters. all() is true on an empty list, so an empty result
                        // is stored as newsletters. If the newsletters result has already arrived,
                        // that can leave documents unset.
                        if (it.data.results.all { resourceDocument ->
                            resourceDocument.documentType == NEWSLETTERS.name
                        }) {
                            currentNewsLetters = ResourceDocumentsResponse(
                                results = it.data.results,
                                total = it.data.total
                            )
                        } else {
                            currentDocuments = ResourceDocumentsResponse(
                                results = it.data.results,
                                total = it.data.total
                            )
                        }

                        when {
                            // Nothing is published until both responses have arrived, so the two
                            // lists are sorted and the loading flag is cleared together. A later
                            // emission that replaces either response sorts both again.
                            currentNewsLetters != null && currentDocuments != null -> {
                                sortResourceDocuments(
                                    response = currentNewsLetters!!,
                                    resourceDocumentsType = NEWSLETTERS,
                                    sortType = sortType
                                )
                                sortResourceDocuments(
                                    response = currentDocuments!!,
                                    resourceDocumentsType = DOCUMENTS,
                                    sortType = sortType
                                )

                                when (isPullToRefresh) {
                                    true -> _resourceDocumentsPullLoading.value = false
                                    false -> _resourceDocumentsLoading.value = false
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        // The status and message are set before loading is cleared, so an observer
                        // reacting to loading ending already sees the error.
                        _resourceDocumentsErrorStatus.value = it.statusCode
                        _resourceDocumentsErrorMessage.value = it.error

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    is Resource.LogoutSuccess -> {
                        // A logout ends loading without setting any error or data.
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                }
            }
        }
    }

    fun getDocuments(
        schoolCode: String,
        currentPage: Int = 1,
        pageSize: Int = 10000,
        searchTerm: String = "",
        sortType: DocumentSortType = UploadOrder,
        isPullToRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            resourceDocumentsApiService.getDocuments(schoolCode, currentPage, pageSize, searchTerm).collect {
                when (it) {
                    is Resource.Loading -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    is Resource.Success -> {
                        // With an empty search term, the results go through sorting into the
                        // existing response. With a search term, the server response replaces the
                        // LiveData value directly and keeps the server's order.
                        when (searchTerm) {
                            "" -> {
                                sortResourceDocuments(
                                    response = it.data,
                                    resourceDocumentsType = DOCUMENTS,
                                    sortType = sortType
                                )
                            }
                            else -> {
                                _documentsResponse.value = it.data
                            }
                        }

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    is Resource.Error -> {
                        _resourceDocumentsErrorStatus.value = it.statusCode
                        _resourceDocumentsErrorMessage.value = it.error

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    is Resource.LogoutSuccess -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                }
            }
        }
    }

    fun getNewsLetters(
        schoolCode: String,
        currentPage: Int = 1,
        pageSize: Int = 10000,
        searchTerm: String = "",
        sortType: DocumentSortType = UploadOrder,
        isPullToRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            resourceDocumentsApiService.getNewsLetters(schoolCode, currentPage, pageSize, searchTerm).collect {
                when (it) {
                    is Resource.Loading -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    is Resource.Success -> {
                        // Same split as documents: an empty term sorts into the held response, and
                        // any other term publishes the server result unsorted.
                        when (searchTerm) {
                            "" -> {
                                sortResourceDocuments(
                                    response = it.data,
                                    resourceDocumentsType = NEWSLETTERS,
                                    sortType = sortType
                                )
                            }
                            else -> {
                                _newsLettersResponse.value = it.data
                            }
                        }

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    is Resource.Error -> {
                        _resourceDocumentsErrorStatus.value = it.statusCode
                        _resourceDocumentsErrorMessage.value = it.error

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    is Resource.LogoutSuccess -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                }
            }
        }
    }

    fun getDownloadDocuments(docHash: String, docName: String) {
        // These are cleared before the request starts so observers never pair a new request with
        // the previous document's data, name or error.
        currentDocumentName = null
        _downloadDocuments.value = null
        _downloadErrorMessage.value = null
        viewModelScope.launch {
            resourceDocumentsApiService.getDownloadDocuments(docHash).collect {
                when (it) {
                    is Resource.Loading -> {
                        _downloadDocumentsLoading.value = true
                    }
                    is Resource.Success -> {
                        // An unsupported file type still finishes loading but leaves
                        // downloadDocuments null and currentDocumentName unset. Observers then see
                        // no preview and no error.
                        if (isDocumentTypeSupportedForPreview(docName)) {
                            currentDocumentName = docName
                            _downloadDocuments.value = it.data
                        } else {
                            _downloadDocuments.value = null
                        }
                        _downloadDocumentsLoading.value = false
                    }
                    is Resource.Error -> {
                        // The download error status shares the list error status LiveData, but its
                        // message goes to the separate download error message.
                        _resourceDocumentsErrorStatus.value = it.statusCode
                        _downloadErrorMessage.value = it.error
                        _downloadDocumentsLoading.value = false
                    }
                    is Resource.LogoutSuccess -> {
                        _downloadDocumentsLoading.value = false
                    }
                }
            }
        }
    }

    fun isDocumentTypeSupportedForPreview(documentName: String): Boolean {
        // The match uses contains, not a suffix check, and is case-sensitive. "a.pdf.zip" is
        // accepted, while "A.PDF" is rejected.
        listOf(".pdf", ".txt", ".png", ".jpg", ".jpeg", ".gif").forEach {
            if (documentName.contains(it)) {
                return true
            }
        }

        return false
    }

    /**
     * Loading flags, the download result and currentDocumentName are left untouched here. Only the
     * list responses and error values are cleared.
     */
    fun resetResourceDocuments() {
        _newsLettersResponse.value = null
        _documentsResponse.value = null
        _resourceDocumentsErrorMessage.value = null
        _resourceDocumentsErrorStatus.value = null
        _downloadErrorMessage.value = null
    }

    private fun getSortedResourceDocuments(
        sortType: DocumentSortType,
        documents: List<ResourceDocument>,
        resourceDocumentsType: ResourceDocumentsType
    ) : List<ResourceDocument> {
        return when (sortType) {
            UploadOrder -> {
                when (resourceDocumentsType) {
                    // A held original order is returned as is and the incoming documents are
                    // ignored. The comparator applies only while no original order is stored.
                    NEWSLETTERS -> originalOrderNewsLetters ?: documents.sortedWith(uploadOrderNewsLettersComparator())
                    DOCUMENTS -> originalOrderDocuments ?: documents.sortedWith(uploadOrderDocumentsComparator())
                }
            }
            // Name sorting always reorders the incoming list and does not consult the stored
            // original orders.
            Name -> documents.sortedWith(nameComparator())
        }
    }

    fun sortResourceDocuments(
        response: ResourceDocumentsResponse,
        resourceDocumentsType: ResourceDocumentsType,
        sortType: DocumentSortType
    ) {
        val sortedDocuments = getSortedResourceDocuments(
            sortType,
            response.results,
            resourceDocumentsType
        )

        when (resourceDocumentsType) {
            NEWSLETTERS -> {
                // Only the results of a response already held in the LiveData are replaced,
                // keeping its total. When nothing is held yet, copy is not reached and the value
                // stays null.
                _newsLettersResponse.value =
                    newsLettersResponse.value?.copy(
                        results = sortedDocuments
                    )
            }
            DOCUMENTS -> {
                // Same rule as newsletters: when documentsResponse has no value, the sorted list
                // is dropped and the value stays null.
                _documentsResponse.value =
                    documentsResponse.value?.copy(
                        results = sortedDocuments
                    )
            }
        }
    }

    /**
     * typeName is the text shown to users and the key used by getSortByName, so renaming it
     * changes which saved or passed strings still resolve.
     */
    enum class DocumentSortType(val typeName: String) {
        UploadOrder("Upload Order"),
        Name("Name");

        companion object {

            /**
             * Matching is on the display name, not the enum name, so "Upload Order" matches but
             * "UploadOrder" does not. An unknown or empty string falls back to the first value,
             * UploadOrder.
             */
            fun getSortByName(sort: String): DocumentSortType {
                values().forEach {
                    if (it.typeName == sort) { return it }
                }

                // This fallback depends on declaration order; moving Name first would change the
                // default.
                return values().first()
            }

            /**
             * The names are listed in declaration order, giving ["Upload Order", "Name"].
             */
            fun getSortNames() = values().map { it.typeName }.toList()
        }
    }
}
