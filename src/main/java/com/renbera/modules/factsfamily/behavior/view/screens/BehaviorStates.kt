/*
 * Provides the shaded column-heading row for the behavior event list. It also provides the
 * empty-state placeholder, which delegates to the shared ErrorStatus with its own icon and
 * message.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_30
import com.renbera.helpers.composable.ErrorStatus

/**
 * The column headings of the event rows.
 */
@Composable
internal fun BehaviorStickyHeader() {
    // One semi-bold bodySmall style is shared so the three headings look alike.
    val style = appTypography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(grey_light_30)
            .padding(horizontal = 8.dp, vertical = 6.dp)
    ) {
        // Weights 1:2:1 give the date a quarter, the event half and the points a quarter of the
        // width left after 8dp side padding. Event rows line up under these headings only if they
        // use the same split.
        Text(stringResource(R.string.behavior_date_header), Modifier.weight(1f), grey_dark_15, style = style)
        Text(stringResource(R.string.behavior_event_header), Modifier.weight(2f), grey_dark_15, style = style)
        // The points heading is end-aligned, so it sits flush with the row's end edge instead of
        // starting at its column's left.
        Text(stringResource(R.string.behavior_pts_header), Modifier.weight(1f), grey_dark_15, textAlign = TextAlign.End, style = style)
    }
}

/**
 * Shown when the selected term has no behavior events.
 */
@Composable
internal fun BehaviorEmptyState() {
    ErrorStatus(
        iconRes = R.drawable.behavior_empty_icon,
        message = stringResource(R.string.behavior_empty_msg)
    )
}
