/*
 * Draws a single centred line of text showing a date range label. It falls back to an empty string
 * when the label is null, and to a plain Modifier when the modifier argument is null.
 */
package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.renbera.general.composeconfig.style.appTypography

@Composable
fun DateDisplayRangeHeader(
    dateDisplayRange: String?,
    modifier: Modifier? = Modifier,
) {
    // softWrap = false together with maxLines = 1 keeps long labels on one line, cut off with an
    // ellipsis.
    Text(
        text = dateDisplayRange ?: "",
        modifier = modifier ?: Modifier,
        fontSize = 17.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = appTypography.headlineSmall,
    )
}

@Preview
@Composable
fun PreviewDateDisplayHeader() {
    DateDisplayRangeHeader(
        dateDisplayRange = "2020-2021: T3"
    )
}
