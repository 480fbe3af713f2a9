/*
 * A function object that produces a new mutable sort-type state starting at UploadOrder. Each
 * invoke returns a separate state, so callers must keep the result to preserve later changes.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

internal object ResourceDocumentsSortTypeInit : () -> MutableState<ResourceDocumentsViewModel.DocumentSortType> {
    override fun invoke(): MutableState<ResourceDocumentsViewModel.DocumentSortType> {
        return mutableStateOf(ResourceDocumentsViewModel.DocumentSortType.UploadOrder)
    }
}
