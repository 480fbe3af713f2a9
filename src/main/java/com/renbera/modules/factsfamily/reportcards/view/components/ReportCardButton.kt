/*
 * Draws a full-width Material 3 button with 15dp horizontal and 10dp vertical padding. The button
 * calls onClick only while enabled. It turns grey_light_30 when disabled, and its semantics always
 * carry the fixed description "viewReportCardButton" for lookups by description.
 */
package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.blueish_grey_button
import com.renbera.general.composeconfig.style.grey_light_30

/**
 * The "view report card" button under the report card table.
 */
@Composable
fun ReportCardButton(enabled: Boolean, onClick: () -> Unit) {
    // disabledContentColor is left at the Material default, so disabled text keeps the standard
    // dimmed look.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .semantics { contentDescription = "viewReportCardButton" },
        colors = ButtonDefaults.buttonColors(
            containerColor = blueish_grey_button,
            contentColor = Color.White,
            disabledContainerColor = grey_light_30
        )
    ) {
        // Color.Unspecified lets the text use the style's color, or the button's content color
        // (white when enabled) if the style sets none.
        Text(stringResource(R.string.report_cards_view_report_card), style = appTypography.bodyLarge, color = Color.Unspecified)
    }
}
