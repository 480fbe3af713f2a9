/*
 * Click handler for one tab. It resets sorting to upload order, raises the just-switched flag, and
 * then sets the type, where index 0 means newsletters.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.MutableState
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

internal class TabSelectAction(
    private val setCurrentSortType: (ResourceDocumentsViewModel.DocumentSortType) -> Unit,
    private val justSwitchTab: MutableState<Boolean>,
    private val setCurrentResourceDocumentType: (ResourceDocumentsType) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        setCurrentSortType(ResourceDocumentsViewModel.DocumentSortType.UploadOrder)
        justSwitchTab.value = true
        // Any index other than 0, including 1, yields DOCUMENTS.
        setCurrentResourceDocumentType(
            if (index == 0) ResourceDocumentsType.NEWSLETTERS else ResourceDocumentsType.DOCUMENTS,
        )
    }
}
