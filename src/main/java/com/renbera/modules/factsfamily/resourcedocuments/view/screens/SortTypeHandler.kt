package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.MutableState
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

/**
 * Handles changes in the sort type.
 */
internal class SortTypeHandler(
    private val justSwitchSort: MutableState<Boolean>,
    private val setCurrentSortType: (ResourceDocumentsViewModel.DocumentSortType) -> Unit
) : Function1<String, Unit> {
    /**
     * Invokes the sort type handler.
     *
     * @param sortType The sort type.
     */
    override fun invoke(sortType: String) {
        // The flag is set before the sort type changes, so whatever observes the new sort type
        // already sees the switch marked as just happened.
        justSwitchSort.value = true
        // The sort name string is mapped to an enum value here.
        setCurrentSortType(ResourceDocumentsViewModel.DocumentSortType.getSortByName(sortType))
    }
}
