/*
 * Renders one gradebook assignment as a row of three light grey text cells: the assigned date, the
 * title and the standard grade. The cells have weights 1, 2.5 and 1, so they split the row's width
 * in that ratio. Each cell gets a content description made of a fixed prefix followed directly by
 * its value. A preview function builds the row from sample standards.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils
import com.renbera.modules.factsfamily.gradebook.view.preview.StandardsPreviewParameter

/**
 * Row showing an assignment's assigned date, title and standard grade.
 *
 * @param assignment The associated Assignment object containing the assignment data.
 */
@Composable
fun StandardAssignmentRow(assignment: Assignment) {
    Row(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The date is formatted with the "MM/dd/yy" pattern, and the same string is both shown and
        // used in the description.
        val assignedDate = assignment.assignedDateFormatted("MM/dd/yy")
        Text(
            text = assignedDate,
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = false) {
                    contentDescription = "assignmentDate$assignedDate"
                },
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light),
            color = grey_dark_15,
        )
        // The title cell takes 2.5 of the 4.5 weight units, about 56% of the width, and its 20dp
        // end padding keeps it apart from the grade cell.
        val title = assignment.title
        Text(
            text = title,
            modifier = Modifier
                .weight(2.5f)
                .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = "assignmentTitle${assignment.title}"
                },
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light),
            color = grey_dark_15,
        )
        // Grades that cannot be parsed are described as 0
        val grade = (assignment.standardGrade.toDoubleOrNull() ?: 0.0).let {
            // Only the description uses this value. The grade string is parsed, or taken as 0.0 if
            // it cannot be parsed, then passed to roundDecimal with 3 places.
            FactsFamilyUtils.roundDecimal(it, 3)
        }
        // The cell shows the raw grade string, so an unparsable grade such as "A" appears as typed
        // but is described as assignmentGrade0.0.
        Text(
            text = assignment.standardGrade,
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = "assignmentGrade$grade"
                },
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light),
            color = grey_dark_15,
        )
    }
}

/**
 * Preview of a single assignment row, using the last assignment of the first standard.
 *
 * @param standards List of Standard objects from the [StandardsPreviewParameter].
 */
@Preview
@Composable
internal fun PreviewStandardAssignmentRow(
    @PreviewParameter(StandardsPreviewParameter::class)
    standards: List<Standard>
) {
    // The first standard's last assignment is used, and a default Assignment is used when the list
    // is empty or that standard's assignments are null.
    val assignment = if (standards.isNotEmpty()) {
        standards.first().assignments?.last() ?: Assignment()
    } else {
        Assignment()
    }
    StandardAssignmentRow(assignment)
}
