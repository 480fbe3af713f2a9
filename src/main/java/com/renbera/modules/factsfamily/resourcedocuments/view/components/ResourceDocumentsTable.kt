/*
 * Adds items to a caller's LazyListScope instead of composing on its own. The current tab chooses
 * between the newsletter and document lists, and the sort selector always comes first. An
 * empty-state message follows only when that list is empty and loading has finished, and then each
 * document gets a row.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.api.model.resourcedocs.ResourceDocument
import com.renbera.modules.factsfamily.resourcedocuments.view.screens.ResourceDocumentsType
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

/**
 * Adds the sort selector and one row per document of the current tab to the list; a tap hands on
 * the document's file name, hash and whether it is a link.
 */
fun renderResourceDocumentsTable(
    lazyColumnScope: LazyListScope,
    currentResourceDocumentType: ResourceDocumentsType,
    currentSortType: ResourceDocumentsViewModel.DocumentSortType,
    newsLettersResults: List<ResourceDocument>,
    documentsResults: List<ResourceDocument>,
    documentClickFunction: (String, String, Boolean) -> Unit,
    resourceDocumentsLoading: Boolean,
    sortTypeChange: (String) -> Unit
) {
    // Any tab other than NEWSLETTERS shows documentsResults.
    val isNewsLetters = currentResourceDocumentType == ResourceDocumentsType.NEWSLETTERS
    val documents = if (isNewsLetters) newsLettersResults else documentsResults
    lazyColumnScope.item {
        ResourceDocumentsSortSelector(selectedSort = currentSortType, onItemClick = sortTypeChange)
    }
    // While loading, an empty list shows only the selector; the empty-state text appears only once
    // loading ends.
    if (documents.isEmpty() && !resourceDocumentsLoading) {
        lazyColumnScope.item {
            Text(
                text = stringResource(if (isNewsLetters) R.string.no_newsletters_msg else R.string.no_documents_msg),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .semantics { contentDescription = "noResourceDocuments" },
                color = grey_dark_15,
                style = appTypography.bodyLarge
            )
        }
    }
    lazyColumnScope.itemsIndexed(documents) { index, document ->
        ResourceDocumentItem(
            title = document.caption.takeUnless { it.isNullOrEmpty() } ?: document.fileName ?: "",
            subtitle = document.fileName ?: "",
            index = index
        ) {
            // A null file name or hash becomes an empty string, and a null isHyperLink counts as
            // false.
            documentClickFunction(document.fileName ?: "", document.docHash ?: "", document.isHyperLink == true)
        }
    }
}
