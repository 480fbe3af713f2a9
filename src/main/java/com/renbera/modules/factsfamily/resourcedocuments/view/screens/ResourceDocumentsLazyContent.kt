/*
 * Fills a LazyListScope with the resource documents screen and reads each State holder's current
 * value on every call. Items are added only after these checks pass: there is no school or student
 * error, carousel loading is explicitly false, and the document error is absent or "403". After
 * that come the search header, a sticky tab row and, once document loading is explicitly false,
 * the table with freshly built click and sort handlers. A null loading flag counts as still
 * loading.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavDirections
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocumentsResponse
import com.renbera.modules.factsfamily.resourcedocuments.view.components.renderResourceDocumentsTable
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

/**
 * Handles the content of the lazy column for the resource documents screen.
 */
internal class ResourceDocumentsLazyContent(
    private val schoolStudentErrorStatus: State<String?>,
    private val isStudentCarouselLoading: State<Boolean?>,
    private val resourceDocumentsErrorStatus: State<String?>,
    private val newsLettersResponse: State<ResourceDocumentsResponse?>,
    private val documentsResponse: State<ResourceDocumentsResponse?>,
    private val viewModel: ResourceDocumentsViewModel,
    private val resourceDocumentsLoading: State<Boolean?>,
    private val currentResourceDocumentType: ResourceDocumentsType,
    private val currentSortType: ResourceDocumentsViewModel.DocumentSortType,
    private val searchValue: String,
    private val setSearchValue: (String) -> Unit,
    private val selectedSchool: State<School?>,
    private val setCurrentSortType: (ResourceDocumentsViewModel.DocumentSortType) -> Unit,
    private val justSwitchTab: MutableState<Boolean>,
    private val setCurrentResourceDocumentType: (ResourceDocumentsType) -> Unit,
    private val downloadDocumentsLoading: State<Boolean?>,
    private val navigateToAnotherScreen: (NavDirections) -> Unit,
    private val justSwitchSort: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    /**
     * Invokes the lazy content handler.
     *
     * @param lazyListScope The lazy list scope.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // isNullOrEmpty makes an empty error string behave like no error. Any non-empty message
        // means this call adds no items at all, not even the top content.
        if (schoolStudentErrorStatus.value.isNullOrEmpty()) {
            // Render the top content; only shown when there is no school or student error.
            renderSchoolErrorContent(lazyListScope, viewModel)

            // Only continue once the student carousel has loaded and there is no error other than "403";
            // stop if there are no newsletters or documents and the search mode is off.
            if (isStudentCarouselLoading.value == false && (resourceDocumentsErrorStatus.value == null || resourceDocumentsErrorStatus.value == "403")) {
                // orEmpty treats a null response and a response with null results as empty lists.
                // For example, if both lists are empty while search mode is on, the header and tab
                // row still render, so an empty search result keeps its search controls on screen.
                if (newsLettersResponse.value?.results.orEmpty().isEmpty() &&
                    documentsResponse.value?.results.orEmpty().isEmpty() &&
                    !viewModel.isInSearchMode
                ) return

                // Render the search header content.
                renderSearchHeaderContent(
                    lazyListScope,
                    searchValue,
                    setSearchValue,
                    currentResourceDocumentType,
                    viewModel,
                    selectedSchool,
                    currentSortType,
                )

                // Render the sort header content.
                lazyListScope.stickyHeader {
                    // stickyHeader keeps this row pinned to the top of the list while the items
                    // added after it scroll beneath it; this call is what requires the
                    // ExperimentalFoundationApi opt-in.
                    TabRowHeader(
                        currentResourceDocumentType,
                        setCurrentSortType,
                        justSwitchTab,
                        setCurrentResourceDocumentType,
                    )
                }

                // Comparing with false means both true and null skip the table, so no document
                // rows are added while the loading state is unresolved.
                if (resourceDocumentsLoading.value == false) {
                    // DocumentClickHandler checks downloadDocumentsLoading when a row is clicked
                    // rather than now, so clicks during a download are ignored. SortTypeHandler
                    // sets justSwitchSort to true before passing the parsed sort type to
                    // setCurrentSortType.
                    renderResourceDocumentsTable(
                        lazyColumnScope = lazyListScope,
                        currentResourceDocumentType = currentResourceDocumentType,
                        currentSortType = currentSortType,
                        newsLettersResults = newsLettersResponse.value?.results.orEmpty(),
                        documentsResults = documentsResponse.value?.results.orEmpty(),
                        documentClickFunction = DocumentClickHandler(
                            downloadDocumentsLoading = downloadDocumentsLoading,
                            navigateToAnotherScreen = navigateToAnotherScreen,
                            viewModel = viewModel,
                        ),
                        resourceDocumentsLoading = resourceDocumentsLoading.value == true,
                        sortTypeChange = SortTypeHandler(
                            justSwitchSort = justSwitchSort,
                            setCurrentSortType = setCurrentSortType,
                        ),
                    )
                }
            }
        }
    }
}
