package com.renbera.modules.factsfamily.resourcedocuments.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.drop_down_selector_blue
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel
import com.renbera.modules.factsfamily.sharedcomponents.DropDownSelector

@Composable
fun ResourceDocumentsSortSelector(
    selectedSort: ResourceDocumentsViewModel.DocumentSortType,
    onItemClick: (String) -> Unit,
) {
    // The open flag lives only in this composition, and `remember` does not keep it across a
    // configuration change, so the dialog closes on rotation.
    val (shouldShowOptions, setShouldShowOptions) = remember { mutableStateOf(value = false) }
    // Options come from `sortNames`, while the label uses `selectedSort.typeName`, so the two must
    // use matching strings.
    val list = ResourceDocumentsViewModel.DocumentSortType.sortNames

    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The spoken label drops the visible trailing colon and space.
        Text(
            text = "Sort by: ",
            color = grey_dark_15,
            modifier = Modifier.semantics { sharedSemanticsUsingText(text = "Sort by") },
            style = appTypography.bodySmall.copy(fontWeight = FontWeight.Light)
        )
        // Tests find the selector through this tag.
        DropDownSelector(
            modifier = Modifier.testTag(tag = "resourceDocumentsSortSelector"),
            text = selectedSort.typeName,
            fontSize = 15.sp,
            color = drop_down_selector_blue,
            onClick = { setShouldShowOptions(true) },
        )
        SortOptionsDialog(
            options = list,
            shouldDisplay = shouldShowOptions,
            onDismiss = { setShouldShowOptions(false) },
            onOptionClick = onItemClick
        )
    }
}

@Composable
private fun SortOptionsDialog(
    options: List<String>,
    shouldDisplay: Boolean,
    onDismiss: () -> Unit,
    onOptionClick: (String) -> Unit
) {
    // While false, the dialog is not composed at all.
    if (shouldDisplay) {
        // A back press or outside tap only hides the dialog and sends no option.
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .testTag(tag = "sortDialog")
            ) {
                // Tapping an option closes the dialog first, then passes the option's display
                // string, not the enum, so the caller must map it back to a sort type.
                options.forEach { option ->
                    Text(
                        text = option,
                        style = appTypography.headlineSmall,
                        fontSize = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = true),
                                onClick = {
                                    onDismiss()
                                    onOptionClick(option)
                                }
                            )
                            .padding(10.dp)
                            .semantics { sharedSemanticsUsingText(text = option) },
                    )
                }
            }
        }
    }
}

@PreviewFactsFamilyScreen
@Composable
fun ResourceDocumentsSortSelectorPreview() {
    // The no-op callback means choosing an option in the preview only closes the dialog.
    ResourceDocumentsSortSelector(
        selectedSort = ResourceDocumentsViewModel.DocumentSortType.UploadOrder,
        onItemClick = {},
    )
}
