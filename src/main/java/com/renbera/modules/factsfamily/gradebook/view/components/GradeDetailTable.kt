/*
 * Shows one assignment's grade details as a full-width column of label and value rows, top to
 * bottom in a fixed order: points, max, due date, curve, bonus, penalty, weight and notes.
 * GradeDetailTableRow feeds it a sample assignment taken from preview data.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.renbera.general.R
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.gradebook.view.preview.GradebookCategoryPreviewParameter

@Composable
fun GradeDetailTable(assignment: Assignment) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each label comes from a string resource, so its text follows the device's configuration.
        // Each value is read from the Assignment as given.
        GradeDetailRow(stringResource(R.string.points), assignment.pointsReceived)
        GradeDetailRow(stringResource(R.string.max), assignment.pointsMax)
        // The due date is requested with the pattern MM/dd/yy: month, day and two-digit year.
        GradeDetailRow(stringResource(R.string.due), assignment.dueDateFormatted("MM/dd/yy"))
        GradeDetailRow(stringResource(R.string.curve), assignment.pointsCurve)
        GradeDetailRow(stringResource(R.string.bonus), assignment.pointsBonus)
        GradeDetailRow(stringResource(R.string.penalty), assignment.pointsPenalty)
        GradeDetailRow(stringResource(R.string.weight), assignment.weight)
        // Notes is the only row called with a third argument, true.
        GradeDetailRow(stringResource(R.string.notes), assignment.notes, true)
    }
}

@Composable
fun GradeDetailTableRow(
    @PreviewParameter(GradebookCategoryPreviewParameter::class)
    categories: List<GradebookCategory>
) {
    // This uses the fifth assignment of the first category, so a non-empty list needs at least
    // five assignments in categories[0]. An empty list falls back to a default Assignment().
    GradeDetailTable(
        if (categories.isNotEmpty()) categories[0].assignments[4] else Assignment()
    )
}
