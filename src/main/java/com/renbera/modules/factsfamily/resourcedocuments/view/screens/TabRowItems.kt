/*
 * Builds the two tabs from localized titles, each wrapped in a Box, with index-based semantics on
 * the box, the tab and its text. Clicking a tab runs a TabSelectAction for its index. The selected
 * state comes from isSelected, given the current type and the tab's title.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.renbera.general.R
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

// Tab 0 shows newsletters, tab 1 shows documents.
@Composable
internal fun TabRowItems(
    setCurrentSortType: (ResourceDocumentsViewModel.DocumentSortType) -> Unit,
    justSwitchTab: MutableState<Boolean>,
    setCurrentResourceDocumentType: (ResourceDocumentsType) -> Unit,
    currentResourceDocumentType: ResourceDocumentsType
) {
    // The list order fixes each tab's index, which TabSelectAction turns back into a document
    // type.
    val tabs = listOf<String>(
        stringResource(R.string.newsletters),
        stringResource(R.string.documents)
    )
    for ((index, title) in tabs.withIndex()) {
        Box(
            modifier = Modifier.semantics(properties = remember(index) { TabBoxSemantics(index) }),
        ) {
            Tab(
                selected = isSelected(currentResourceDocumentType, title),
                onClick = remember(setCurrentSortType, justSwitchTab, setCurrentResourceDocumentType, index) {
                    TabSelectAction(setCurrentSortType, justSwitchTab, setCurrentResourceDocumentType, index)
                },
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember(index) { TabSemantics(index) }
                ),
                text = {
                    TabTitle(
                        title,
                        index,
                        currentResourceDocumentType
                    )
                }
            )
        }
    }
}
