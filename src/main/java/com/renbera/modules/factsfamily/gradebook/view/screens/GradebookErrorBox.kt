/*
 * Shows the current error text in a full-width box that fills the part of the lazy list not taken
 * by the school/student header.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renbera.modules.factsfamily.gradebook.view.components.GradebookError

@Composable
fun LazyItemScope.GradebookErrorBox(
    schoolStudentHeaderHeight: MutableState<Float>,
    errorStatus: State<String?>
) {

    // The header height is a fraction of the parent's height. At 0, the header is treated as
    // unmeasured and the box takes 0.7; a header of 0.25 leaves 0.75.
    val boxModifier = Modifier
        .fillMaxWidth()
        .fillParentMaxHeight(
            if (schoolStudentHeaderHeight.value == 0f) {
                0.7f
            } else {
                1f - schoolStudentHeaderHeight.value
            }
        )

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A null error is passed on as an empty string.
        GradebookError(errorStatus.value ?: "")
    }
}
