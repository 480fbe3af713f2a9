/*
 * Adds a search bar as one lazy-list item and turns its search and clear actions into reload calls
 * on the view model. The caller owns the search text, sort type, active tab and selected school.
 * This code only reads them, and writes the text back through setSearchValue. Searching fetches
 * the active tab's list filtered by the current text and sort. Clearing empties the text, and
 * refetches the unfiltered list only when the view model reports search mode.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.resourcedocuments.view.components.SearchBar
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

/**
 * onSearch captures searchValue from the composition that built it, so the caller must recompose
 * after setSearchValue for a search to send the newly typed text.
 */
@Composable
private fun ResourceDocumentsSearchItem(searchValue: String,
                                    setSearchValue: (String)-> Unit,
                                    currentResourceDocumentType: ResourceDocumentsType,
                                    viewModel: ResourceDocumentsViewModel,
                                    selectedSchool: State<School?>,
                                    currentSortType: ResourceDocumentsViewModel.DocumentSortType
) {
    // Both callbacks fall back to an empty string for the school code when no school is selected,
    // so the request is still made rather than skipped.
    SearchBar(searchValue = searchValue,
        setSearchValue = { setSearchValue(it) },
        onSearch = {
            val schoolCode = selectedSchool.value?.schoolCode ?: ""
            when (currentResourceDocumentType) {
                ResourceDocumentsType.NEWSLETTERS -> {
                    viewModel.getNewsLetters(
                        schoolCode = schoolCode,
                        searchTerm = searchValue,
                        sortType = currentSortType
                    )
                }
                ResourceDocumentsType.DOCUMENTS -> {
                    viewModel.getDocuments(
                        schoolCode = schoolCode,
                        searchTerm = searchValue,
                        sortType = currentSortType
                    )
                }
            }
        },
        onClear = {
            setSearchValue("")
            // Reload the unfiltered list only when a search was active
            if (viewModel.isInSearchMode) {
                val schoolCode = selectedSchool.value?.schoolCode ?: ""
                when (currentResourceDocumentType) {
                    ResourceDocumentsType.NEWSLETTERS -> {
                        // Clearing passes neither searchTerm nor sortType, so the view model's
                        // default values for those parameters apply instead of currentSortType.
                        viewModel.getNewsLetters(
                            schoolCode = schoolCode
                        )
                    }
                    ResourceDocumentsType.DOCUMENTS -> {
                        viewModel.getDocuments(
                            schoolCode = schoolCode
                        )
                    }
                }
            }
        }
    )
    Spacer(modifier = Modifier.padding(10.dp))
}

/**
 * Call this inside a lazy list's content builder; it adds exactly one item to lazyListScope.
 */
internal fun renderSearchHeaderContent(
    lazyListScope: LazyListScope,
    searchValue: String,
    setSearchValue: (String) -> Unit,
    currentResourceDocumentType: ResourceDocumentsType,
    viewModel: ResourceDocumentsViewModel,
    selectedSchool: State<School?>,
    currentSortType: ResourceDocumentsViewModel.DocumentSortType
) {
    lazyListScope.item {
        ResourceDocumentsSearchItem(searchValue, setSearchValue, currentResourceDocumentType, viewModel, selectedSchool, currentSortType)
    }
}
