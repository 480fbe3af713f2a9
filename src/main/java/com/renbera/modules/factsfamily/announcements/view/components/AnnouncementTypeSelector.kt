/*
 * Renders a "Filtered by:" label with a dropdown showing the current announcement type, and opens
 * a dialog for picking another type. The open or closed flag lives in local state in
 * AnnouncementTypeSelector: clicking the dropdown opens the dialog, and picking an option or
 * dismissing closes it. The choice goes only to the caller through onItemClick, so the dropdown
 * text changes only when the caller passes a new selectedAnnouncementType.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.announcements.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.blue_link
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.modules.factsfamily.api.model.announcements.AnnouncementType
import com.renbera.modules.factsfamily.sharedcomponents.DropDownSelector

@Composable
fun AnnouncementTypeSelector(
    selectedAnnouncementType: AnnouncementType,
    onItemClick: (AnnouncementType) -> Unit,
) {
    // The destructured pair is the current value and its setter. It starts false, so the dialog is
    // closed on first composition, and it resets if this composable leaves the composition.
    val (shouldShowOptions, setShouldShowOptions) = remember { mutableStateOf(false) }

    Box(modifier = Modifier.padding(horizontal = 15.dp), contentAlignment = Alignment.TopStart) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "Filtered by: ",
                color = grey_dark_10,
                style = appTypography.bodyMedium
            )

            DropDownSelector(
                text = selectedAnnouncementType.value,
                onClick = { setShouldShowOptions(true) },
                color = blue_link
            )
        }

        // The dialog is always called here but draws nothing while shouldShowOptions is false.
        // onItemClick is passed through unchanged, so this composable never stores the chosen type
        // itself.
        AnnouncementTypeOptionsDialog(
            shouldDisplay = shouldShowOptions,
            onDismiss = { setShouldShowOptions(false) },
            onOptionClick = onItemClick
        )
    }
}

@Composable
private fun AnnouncementTypeOptionsDialog(
    shouldDisplay: Boolean,
    onDismiss: () -> Unit,
    onOptionClick: (AnnouncementType) -> Unit
) {
    // Returning no Dialog when the flag is false is what removes an open dialog after onDismiss
    // sets it to false.
    if (shouldDisplay)
        // Back presses and taps outside the dialog arrive here and only close it; no option is
        // reported.
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // Only these two types are offered, always in this order. The current selection is
                // neither marked nor excluded.
                listOf(AnnouncementType.SCHOOL, AnnouncementType.CLASS).forEach { announcementType ->
                    val optionText = announcementType.value
                    // Each remembered source is tied to its position in the loop, which stays the
                    // same because the list is fixed.
                    val interactionSource = remember { MutableInteractionSource() }

                    // A tap reports the option first and then closes the dialog.
                    Text(
                        text = optionText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = rememberRipple(bounded = true),
                                onClick = {
                                    onOptionClick(announcementType)
                                    onDismiss()
                                }
                            )
                            .padding(10.dp)
                            .semantics {
                                // Screen readers announce the same text that is shown on the
                                // option.
                                contentDescription = announcementType.value
                            },
                        fontSize = 15.sp,
                        style = appTypography.titleMedium
                    )
                }
            }
        }
}

@Composable
@Preview
fun AnnouncementTypeSelectorPreview() {
    // The preview callback does nothing, so the dropdown keeps showing SCHOOL after a pick.
    AnnouncementTypeSelector(
        selectedAnnouncementType = AnnouncementType.SCHOOL,
        onItemClick = {}
    )
}
