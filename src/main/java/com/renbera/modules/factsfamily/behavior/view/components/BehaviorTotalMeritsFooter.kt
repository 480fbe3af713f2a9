/*
 * Shows two label-and-value rows stacked full width, merits first and demerits second. The caller
 * passes both totals as ready-formatted strings, and only the color of the value differs between
 * the rows.
 */
package com.renbera.modules.factsfamily.behavior.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.behavior_demerit
import com.renbera.general.composeconfig.style.grey_dark_20

/**
 * The term's total merits and total demerits.
 */
@Composable
fun BehaviorTotalMeritsFooter(totalMerits: String, totalDemerits: String) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp)) {
        // The merit total uses the same grey as its label, so only the demerit total below, drawn
        // in behavior_demerit, stands out.
        TotalRow(stringResource(R.string.total_merits), totalMerits, grey_dark_20)
        TotalRow(stringResource(R.string.total_demerits), totalDemerits, behavior_demerit)
    }
}

/**
 * Both texts share semi-bold bodyMedium, and the label is always grey_dark_20; only the total
 * takes the given color.
 */
@Composable
private fun TotalRow(label: String, total: String, color: Color) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 4.dp)) {
        // The unweighted total is measured first and the label gets the rest of the width through
        // weight(1f). The total sits at the row's end, and a long label wraps rather than
        // squeezing the total.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = grey_dark_20,
            style = appTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
        Text(text = total, color = color, style = appTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold))
    }
}
