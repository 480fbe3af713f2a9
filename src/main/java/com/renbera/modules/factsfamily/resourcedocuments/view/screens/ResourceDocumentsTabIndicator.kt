/*
 * Draws a 2dp blue_link underline beneath the selected tab of a Material3 tab row, choosing the
 * tab from the document type given at construction.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.general.composeconfig.style.blue_link

private class ResourceDocumentsTabIndicator(private val currentResourceDocumentType: ResourceDocumentsType) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        Box(
            contentAlignment = Alignment.BottomStart
        ) {
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .height(2.dp)
                    .tabIndicatorOffset(
                        tabPositions[when (currentResourceDocumentType) {
                            // NEWSLETTERS maps to index 0 and every other type to index 1. For
                            // example, DOCUMENTS reads tabPositions[1], so the tab row must have
                            // at least two tabs, with newsletters first.
                            ResourceDocumentsType.NEWSLETTERS -> 0
                            else -> 1
                        }]
                    ),
                height = 2.dp,
                color = blue_link
            )
        }
    }
}
