/*
 * Draws one behavior event as a Column: a weighted row of date, event and points, an expandable
 * block of comment and outcomes, and a divider. The expanded flag lives in composition state, and
 * taps change it only when the event has extra data. Dates go through formatDate, which falls back
 * to the raw text when parsing fails. Points go through formatPoints, which drops a trailing ".0".
 */
package com.renbera.modules.factsfamily.behavior.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.behavior_demerit
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.general.composeconfig.style.grey_divider
import com.renbera.modules.factsfamily.api.model.behavior.BehaviorEvent
import org.joda.time.format.ISODateTimeFormat

/**
 * One behavior event: date, event and its merits (or demerits, in red); a tap shows the comment
 * and outcomes when the event has any.
 */
@Composable
fun BehaviorEventRow(behaviorEvent: BehaviorEvent) {
    // Keyed on the event, so a row that is reused for a different event starts collapsed instead
    // of keeping the previous event's state.
    var expanded by remember(behaviorEvent) { mutableStateOf(false) }
    // Merits are shown when both values are set. Demerits get a minus sign, so demerits 2.0 become
    // "2.0", then "2", then "-2". With neither value the column is empty.
    val points = behaviorEvent.merits?.let { formatPoints(it) }
        ?: behaviorEvent.demerits?.let { "-" + formatPoints(it) } ?: ""

    // The click is disabled when expandedDataExists is false, so such a row never expands.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = behaviorEvent.expandedDataExists()) { expanded = !expanded }
            .padding(vertical = 10.dp)
    ) {
        // Weights of 1, 2 and 1 give the date and the points a quarter of the width each and the
        // event half.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = formatDate(behaviorEvent.date),
                modifier = Modifier.weight(1f),
                color = grey_dark_20,
                style = appTypography.bodySmall
            )
            Text(
                text = behaviorEvent.event ?: "",
                modifier = Modifier.weight(2f),
                color = grey_dark_20,
                style = appTypography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
            )
            // Uses the demerit colour only in the case where the points text above came from
            // demerits.
            Text(
                text = points,
                modifier = Modifier.weight(1f),
                color = if (behaviorEvent.merits == null && behaviorEvent.demerits != null) behavior_demerit else grey_dark_20,
                textAlign = TextAlign.End,
                style = appTypography.bodySmall
            )
        }
        if (expanded) {
            // An empty comment is skipped in the same way as a null one.
            behaviorEvent.comment?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 6.dp),
                    color = grey_dark_15,
                    style = appTypography.bodySmall
                )
            }
            // Each outcome is paired with its date, and a pair is dropped only when both are null
            // or empty. An outcome with no date shows the label and the outcome alone. A date with
            // no outcome still shows the label followed by the formatted date in parentheses.
            if (behaviorEvent.outcomeDataExists()) {
                listOf(
                    behaviorEvent.firstOutcome to behaviorEvent.firstOutcomeDate,
                    behaviorEvent.secondOutcome to behaviorEvent.secondOutcomeDate
                ).filter { !it.first.isNullOrEmpty() || !it.second.isNullOrEmpty() }.forEach { (outcome, date) ->
                    Text(
                        text = stringResource(R.string.behavior_outcome_label) + " " + (outcome ?: "") +
                            (date?.let { " (" + formatDate(it) + ")" } ?: ""),
                        modifier = Modifier.padding(top = 6.dp),
                        color = grey_dark_15,
                        style = appTypography.bodySmall
                    )
                }
            }
        }
        // Placed after the expanded block, so the divider separates whole events whether or not
        // they are expanded.
        HorizontalDivider(modifier = Modifier.padding(top = 10.dp), color = grey_divider)
    }
}

/**
 * "2024-03-07T00:00:00Z" shows as "03/07/2024"; text that is not a date is shown as it is.
 */
private fun formatDate(date: String): String =
    runCatching { ISODateTimeFormat.dateTimeParser().parseDateTime(date.replace("Z", "")).toString("MM/dd/yyyy") }
        .getOrDefault(date)

/**
 * 1.0 shows as "1", 1.5 as "1.5".
 */
private fun formatPoints(points: Float): String = points.toString().trimEnd('0').trimEnd('.')
