/*
 * Shows a tab's title in the app's bodyLarge style, labelled by index through TabTextSemantics.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_dark_20

@Composable
internal fun TabTitle(
    title: String,
    index: Int,
    currentResourceDocumentType: ResourceDocumentsType
) {
    Text(
        text = title,
        modifier = Modifier.semantics(properties = remember(index) { TabTextSemantics(index) }),
        color = if (isSelected(
                currentResourceDocumentType,
                title
            )
        ) grey_dark_20 else grey_dark_15,
        style = appTypography.bodyLarge
    )
}
