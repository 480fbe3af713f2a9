/*
 * Draws one gradebook standard as a full-width grey row: its name, its average grade and a right
 * arrow, with a preview of that row. Taps on the row, its inner row or the arrow button all call
 * back with the same standard, and the caller decides what the tap does. The only state kept is
 * the remembered interaction sources for the two clickable layers.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_40
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils
import com.renbera.modules.factsfamily.gradebook.view.preview.StandardsPreviewParameter

/**
 * Holds no selection or grade logic of its own; the caller must supply onRowClick, and this
 * composable only passes the given standard back to it.
 */
@Composable
fun StandardsRow(standard: Standard, onRowClick: (Standard) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(grey_light_40)
            .padding(start = 15.dp, end = 5.dp)
    ) {
        // The Row inside is clickable too, with its own interaction source, and it sits on top of
        // this Column. Taps that land on the Row go to the Row's handler first, so one tap should
        // reach onRowClick once, not through both layers.
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true)
                ) { onRowClick(standard) }
        ) {
            // The weights 6, 2 and 0.5 split the Row's free width between name, grade and arrow,
            // so the name gets 6 of every 8.5 shares, roughly 70 percent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(grey_light_40)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true)
                    ) {
                        onRowClick(standard)
                    }
                    .padding(
                        vertical = 5.dp,
                        horizontal = 5.dp
                    )
            ) {
                // A null name shows "Unknown", and the accessibility description uses the same
                // fallback, giving "standardNameUnknown" with no separator.
                val standardName = standard.name ?: "Unknown"
                // The helper gets a limit of 128 and the name; maxLines 1 with an ellipsis also
                // keeps a long name inside its weighted share on a single line.
                Text(
                    text = FactsFamilyUtils.getLimitCharacterString(128, standardName),
                    style = appTypography.bodySmall.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light
                    ),
                    color = grey_dark_15,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(6f)
                        .semantics { contentDescription = "standardName" + standardName }
                )
                // A null or empty grade shows "0.00"; any other value is shown unchanged, so "3.5"
                // stays "3.5" and is not padded to two decimals.
                val standardGrade = if (standard.averageGrade.isNullOrEmpty()) "0.00" else standard.averageGrade.toString()
                Text(
                    text = standardGrade,
                    style = appTypography.bodySmall.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light
                    ),
                    color = grey_dark_15,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(2f)
                        .align(
                            Alignment.CenterVertically
                        )
                        .semantics { contentDescription = "standardGrade" + standardGrade }
                )
                // The arrow button calls the same callback as the row, and its icon has a null
                // description, so screen readers announce no label for it.
                IconButton(
                    onClick = { onRowClick(standard) },
                    modifier = Modifier
                        .weight(0.5f)
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Preview(
    showSystemUi = false,
    showBackground = true
)
@Composable
fun PreviewStandardsRow(
    @PreviewParameter(StandardsPreviewParameter::class) standards: List<Standard>
) {
    // This reads index 2, so StandardsPreviewParameter must supply at least three standards, or
    // the preview throws IndexOutOfBoundsException.
    StandardsRow(
        standard = standards[2],
        onRowClick = {}
    )
}
