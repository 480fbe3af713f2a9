/*
 * Draws the two-tab header on a white background, picks the selected tab from the current document
 * type, and hands the tabs to TabRowItems along with the same callbacks and switch flag. As an
 * extension on LazyItemScope, it can only be called inside a lazy list item.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel

@Composable
internal fun LazyItemScope.TabRowHeader(
    currentResourceDocumentType: ResourceDocumentsType,
    setCurrentSortType: (ResourceDocumentsViewModel.DocumentSortType) -> Unit,
    justSwitchTab: MutableState<Boolean>,
    setCurrentResourceDocumentType: (ResourceDocumentsType) -> Unit
) {
    // Newsletters map to index 0 and every other type maps to 1, so DOCUMENTS gives 1. The
    // indicator repeats this mapping so that it sits under the selected tab.
    TabRow(
        selectedTabIndex = if (currentResourceDocumentType == ResourceDocumentsType.NEWSLETTERS) 0 else 1,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(
                    tabPositions[if (currentResourceDocumentType == ResourceDocumentsType.NEWSLETTERS) 0 else 1]
                )
            )
        },
        containerColor = Color.White,
        tabs = {
            TabRowItems(
                setCurrentSortType,
                justSwitchTab,
                setCurrentResourceDocumentType,
                currentResourceDocumentType
            )
        }
    )
}
