/*
 * Loads a school's newsletters and documents from ResourceDocumentsApiService, sorts them and
 * publishes them to the UI through LiveData, and fetches single documents for preview. Each load
 * method collects a flow of status-tagged results in viewModelScope. LOADING raises one of two
 * loading flags, chosen by isPullToRefresh, and SUCCESS or ERROR lowers it again. Results pass
 * through sortResourceDocuments, which orders them by a DocumentSortType and publishes a copy of
 * the response. The error fields are shared by every request, and resetResourceDocuments clears
 * the published lists and errors between uses.
 */
package com.renbera.modules.factsfamily.resourcedocuments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Hilt view model. Its service is passed both to StudentViewModel and kept here for the resource
 * calls, so both share the same instance.
 */
@HiltViewModel
class ResourceDocumentsViewModel @Inject constructor(
    private val resourceDocumentsApiService: ResourceDocumentsApiService,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : StudentViewModel(resourceDocumentsApiService, appSetupManager, chatManager) {

    /**
     * Holds the status message of the last failed request, whether a list load or a download.
     */
    private val _resourceDocumentsErrorStatus = MutableLiveData<String?>()
    val resourceDocumentsErrorStatus: LiveData<String?> = _resourceDocumentsErrorStatus

    /**
     * Holds the error text of the last failed list load; download failures write to
     * downloadErrorMessage instead.
     */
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
     * Starts as null rather than false, so observers can tell that no load has begun yet; the
     * pull-to-refresh flag below follows the same rule.
     */
    private val _resourceDocumentsLoading = MutableLiveData<Boolean?>(null)
    val resourceDocumentsLoading: LiveData<Boolean?> = _resourceDocumentsLoading

    private val _resourceDocumentsPullLoading = MutableLiveData<Boolean?>(null)
    val resourceDocumentsPullLoading: LiveData<Boolean?> = _resourceDocumentsPullLoading

    /**
     * Download loading starts as false and does not depend on isPullToRefresh.
     */
    private val _downloadDocumentsLoading = MutableLiveData<Boolean?>(false)
    val downloadDocumentsLoading: LiveData<Boolean?> = _downloadDocumentsLoading

    /**
     * Set only after a successful download of a type that can be previewed, and cleared at the
     * start of every download.
     */
    var currentDocumentName: String? = null
        private set

    /**
     * Used by UploadOrder sorting: while non-null, the stored list is returned in place of sorting
     * the new results.
     */
    private var originalOrderDocuments: List<ResourceDocument>? = null
    private var originalOrderNewsLetters: List<ResourceDocument>? = null

    /**
     * Updated synchronously by each load call before its coroutine starts, so it reflects the most
     * recent request even while an older one is still running.
     */
    var isInSearchMode = false
        private set

    /**
     * Defaults ask for page 1 with 10000 items, which is meant to fetch each list in one request.
     */
    fun initializeNewsLettersAndDocuments(
        schoolCode: String,
        currentPage: Int = 1,
        pageSize: Int = 10000,
        searchTerm: String = "",
        sortType: DocumentSortType = UploadOrder,
        isPullToRefresh: Boolean = false
    ) {
        isInSearchMode = searchTerm.isNotEmpty()
        viewModelScope.launch {
            var currentNewsLetters: ResourceDocumentsResponse? = null
            var currentDocuments: ResourceDocumentsResponse? = null

            // merge collects both flows at once, so their LOADING, SUCCESS and ERROR emissions
            // arrive interleaved. A LOADING from either request raises the same loading flag.
            merge(
                resourceDocumentsApiService.getNewsLetters(schoolCode, currentPage, pageSize, searchTerm),
                resourceDocumentsApiService.getDocuments(schoolCode, currentPage, pageSize, searchTerm)
            ).collect {
                when (it.status) {
                    Status.LOADING -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    Status.SUCCESS -> {
                        // The response is classified by its isNewsLetter flag, not by which
                        // request produced it.
                        if (it.data?.isNewsLetter == true) {
                            currentNewsLetters = it.data
                        } else {
                            currentDocuments = it.data
                        }

                        when {
                            // Nothing is published until both a newsletter and a document response
                            // have arrived, so the two lists appear together. Once both are held,
                            // any later SUCCESS re-sorts and republishes both lists.
                            currentNewsLetters != null && currentDocuments != null -> {
                                // The non-null assertions are needed because these locals are
                                // modified inside the collect lambda, so the compiler cannot
                                // smart-cast them after the null check.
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
                    // An error from either request lowers the loading flag right away, even if the
                    // other request is still in flight. In that case the combined publish at the
                    // SUCCESS branch is never reached.
                    Status.ERROR -> {
                        _resourceDocumentsErrorStatus.value = it.message
                        _resourceDocumentsErrorMessage.value = it.errorMessage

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
        isInSearchMode = searchTerm.isNotEmpty()
        viewModelScope.launch {
            // Loads only the documents list. It shares the same loading and error fields as the
            // combined load, so running both at once mixes their signals.
            resourceDocumentsApiService.getDocuments(schoolCode, currentPage, pageSize, searchTerm).collect {
                when (it.status) {
                    Status.LOADING -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    Status.SUCCESS -> {
                        // With an empty search term, the results are sorted before they are
                        // published. With a search term, the server response replaces the
                        // LiveData value directly and keeps the server's order.
                        when (searchTerm) {
                            "" -> {
                                // A SUCCESS emission is expected to carry data here; a null body
                                // throws at this assertion.
                                sortResourceDocuments(
                                    response = it.data!!,
                                    resourceDocumentsType = DOCUMENTS,
                                    sortType = sortType
                                )
                            }
                            else -> {
                                _documentsResponse.value = it.data
                            }
                        }

                        // The loading flag is lowered on both the sorted and the search branch.
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                    Status.ERROR -> {
                        _resourceDocumentsErrorStatus.value = it.message
                        _resourceDocumentsErrorMessage.value = it.errorMessage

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
        isInSearchMode = searchTerm.isNotEmpty()
        viewModelScope.launch {
            // Mirrors getDocuments exactly, but calls the newsletter endpoint and publishes to the
            // newsletter LiveData.
            resourceDocumentsApiService.getNewsLetters(schoolCode, currentPage, pageSize, searchTerm).collect {
                when (it.status) {
                    Status.LOADING -> {
                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = true
                            false -> _resourceDocumentsLoading.value = true
                        }
                    }
                    Status.SUCCESS -> {
                        // Same split as documents: an empty term is sorted before it is published,
                        // and any other term publishes the server result unsorted.
                        when (searchTerm) {
                            "" -> {
                                // Same precondition as documents: the non-null assertion throws if
                                // SUCCESS arrives without data.
                                sortResourceDocuments(
                                    response = it.data!!,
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
                    Status.ERROR -> {
                        _resourceDocumentsErrorStatus.value = it.message
                        _resourceDocumentsErrorMessage.value = it.errorMessage

                        when (isPullToRefresh) {
                            true -> _resourceDocumentsPullLoading.value = false
                            false -> _resourceDocumentsLoading.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The previous document, its name and any download error are cleared before the request
     * starts, so observers never pair an old file with the new request.
     */
    fun getDownloadDocuments(docHash: String, docName: String) {
        currentDocumentName = null
        _downloadDocuments.value = null
        _downloadErrorMessage.value = null
        viewModelScope.launch {
            resourceDocumentsApiService.getDownloadDocuments(docHash).collect {
                when (it.status) {
                    Status.LOADING -> {
                        _downloadDocumentsLoading.value = true
                    }
                    Status.SUCCESS -> {
                        // For a type that cannot be previewed, the downloaded data is dropped,
                        // null is published, and currentDocumentName stays null.
                        if (isDocumentTypeSupportedForPreview(docName)) {
                            currentDocumentName = docName
                            _downloadDocuments.value = it.data
                        } else {
                            _downloadDocuments.value = null
                        }
                        _downloadDocumentsLoading.value = false
                    }
                    Status.ERROR -> {
                        // The status goes to the shared error field, while the text goes to the
                        // download-specific message, leaving the list error message unchanged.
                        _resourceDocumentsErrorStatus.value = it.message
                        _downloadErrorMessage.value = it.errorMessage
                        _downloadDocumentsLoading.value = false
                    }
                }
            }
        }
    }

    /**
     * Matches each extension as a substring anywhere in the name, and the match is case-sensitive.
     * For example, "plan.pdf" gives true and "Report.PDF" gives false.
     */
    fun isDocumentTypeSupportedForPreview(documentName: String): Boolean {
        listOf(".pdf", ".txt", ".png", ".jpg", ".jpeg", ".gif").forEach {
            if (documentName.contains(it)) {
                return true
            }
        }

        return false
    }

    /**
     * Clears only the published lists and error fields. The loading flags, the download result,
     * currentDocumentName, isInSearchMode and the stored original-order lists keep their values.
     */
    fun resetResourceDocuments() {
        _newsLettersResponse.value = null
        _documentsResponse.value = null
        _resourceDocumentsErrorMessage.value = null
        _resourceDocumentsErrorStatus.value = null
        _downloadErrorMessage.value = null
    }

    /**
     * Returns a new ordered list built from the given documents; the input list itself is not
     * reordered.
     */
    private fun getSortedResourceDocuments(
        sortType: DocumentSortType,
        documents: List<ResourceDocument>,
        resourceDocumentsType: ResourceDocumentsType
    ) : List<ResourceDocument> {
        return when (sortType) {
            UploadOrder -> {
                when (resourceDocumentsType) {
                    // For UploadOrder, a stored original-order list takes precedence over the
                    // given documents. Without one, items are sorted by newsLetterId, highest
                    // first; for example, ids 3, 9, 5 become 9, 5, 3.
                    NEWSLETTERS -> originalOrderNewsLetters ?: documents.sortedWith(uploadOrderNewsLettersComparator())
                    DOCUMENTS -> originalOrderDocuments ?: documents.sortedWith(uploadOrderDocumentsComparator())
                }
            }
            // Name sorting ignores any stored original-order list and always sorts the given
            // documents.
            Name -> documents.sortedWith(nameComparator())
        }
    }

    /**
     * Public, so a screen can re-sort an already loaded response when the user picks a different
     * sort type, without another request.
     */
    fun sortResourceDocuments(
        response: ResourceDocumentsResponse,
        resourceDocumentsType: ResourceDocumentsType,
        sortType: DocumentSortType
    ) {
        // The type selects both which stored original-order list applies and which LiveData
        // receives the result.
        val sortedDocuments = getSortedResourceDocuments(
            sortType,
            response.results,
            resourceDocumentsType
        )

        // copy keeps every other field of the response and swaps in only the reordered results.
        when (resourceDocumentsType) {
            NEWSLETTERS -> {
                // The given response is published with its results in the chosen order.
                _newsLettersResponse.value =
                    response.copy(
                        results = sortedDocuments
                    )
            }
            DOCUMENTS -> {
                // Same rule as newsletters.
                _documentsResponse.value =
                    response.copy(
                        results = sortedDocuments
                    )
            }
        }
    }

    /**
     * Upload order shows the most recently uploaded first, i.e. the highest id first.
     */
    private fun uploadOrderNewsLettersComparator(): Comparator<ResourceDocument> =
        compareByDescending { it.newsLetterId }

    /**
     * Documents are ordered by the same newsLetterId field as newsletters, highest first.
     */
    private fun uploadOrderDocumentsComparator(): Comparator<ResourceDocument> =
        compareByDescending { it.newsLetterId }

    /**
     * By the shown title (caption, or the file name when there is none), ignoring case.
     */
    private fun nameComparator(): Comparator<ResourceDocument> =
        compareBy(String.CASE_INSENSITIVE_ORDER) { it.caption.takeUnless { caption -> caption.isNullOrEmpty() } ?: it.fileName ?: "" }

    /**
     * typeName is the label shown to the user; labels are mapped back to enum values by
     * getSortByName.
     */
    enum class DocumentSortType(val typeName: String) {
        UploadOrder("Upload Order"),
        Name("Name");

        companion object {

            /**
             * An exact, case-sensitive label match returns its value. Any other string falls back
             * to the first declared value, UploadOrder; for example, "name" gives UploadOrder.
             */
            fun getSortByName(sort: String): DocumentSortType {
                values().forEach {
                    if (it.typeName == sort) { return it }
                }

                return values().first()
            }

            /**
             * Holds the labels in declaration order, giving ["Upload Order", "Name"].
             */
            val sortNames = values().map { it.typeName }.toList()
        }
    }
}
