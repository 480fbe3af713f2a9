/*
 * Renders a gradebook assignment table: a header row of three column labels, a divider, then one
 * clickable row per assignment. GradebookDetailAssignmentTable draws the header and hands each
 * assignment, with the caller's callback, to AssignmentRow. Tapping a row or its chevron button
 * invokes that same callback with the row's assignment. The preview feeds the table the
 * assignments of the first sample category.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_40
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.gradebook.view.preview.GradebookCategoryPreviewParameter

@Composable
fun GradebookDetailAssignmentTable(
    assignments: List<Assignment>,
    onGradeClick: (Assignment) -> Unit,
) {
    // The same style is rebuilt in AssignmentRow, so header labels and row cells share one 14sp
    // light text size.
    val textStyle = appTypography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Light)

    Column(modifier = Modifier.background(grey_light_40)) {
        // The 20dp start padding matches the row's start padding, so the first header label lines
        // up with the date column's left edge.
        Row(modifier = Modifier.padding(start = 20.dp, end = 0.dp, top = 0.dp, bottom = 5.dp)) {
            Text(
                text = stringResource(R.string.assignment_table_date_header),
                modifier = Modifier.weight(1f).semantics(mergeDescendants = false) {},
                color = grey_dark_15,
                style = textStyle,
            )

            Text(
                text = stringResource(R.string.assignment_table_assignment_header),
                modifier = Modifier.weight(2.7f).semantics(mergeDescendants = false) {},
                color = grey_dark_15,
                style = textStyle,
            )

            Text(
                text = stringResource(R.string.report_card_table_grade_header),
                modifier = Modifier.weight(1.5f).semantics(mergeDescendants = false) {},
                color = grey_dark_15,
                style = textStyle,
            )
        }

        Divider(
            modifier = Modifier.padding(start = 20.dp, end = 15.dp, bottom = 5.dp),
        )

        // An empty list still renders the header and divider, with no rows beneath them.
        assignments.forEach {
            AssignmentRow(assignment = it, onGradeClick)
        }
    }
}

@Composable
fun AssignmentRow(
    assignment: Assignment,
    onAssignmentClick: (Assignment) -> Unit,
) {
    val textStyle = appTypography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Light)
    // remember keeps one interaction source across recompositions, so the row's press and ripple
    // state is not lost when it redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding comes before clickable in the chain, so taps and the ripple cover only the area
    // inside the 20dp start and 5dp vertical padding.
    Row(modifier = Modifier
        .padding(start = 20.dp)
        .padding(vertical = 5.dp)
        .clickable (
            interactionSource = interactionSource,
            rememberRipple(true),
        ) { onAssignmentClick(assignment) }
    ) {
        Text(
            text = assignment.assignedDateFormatted("MM/dd/yy"),
            modifier = Modifier.weight(1f).semantics(mergeDescendants = false) {
                // The fixed tag is joined to the value with no separator, so a date "01/02/03"
                // gives "assignmentDate01/02/03".
                contentDescription =
                    "assignmentDate" + assignment.assignedDateFormatted("MM/dd/yy")
            },
            color = grey_dark_15,
            style = textStyle,
        )

        // One line with an ellipsis keeps long titles from growing the row height.
        Text(
            text = assignment.title,
            modifier = Modifier.weight(2.3f).semantics(mergeDescendants = false) {
                contentDescription = "assignmentTitle" + assignment.title
            },
            color = grey_dark_15,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )

        // Row weights 1, 2.3, 0.75 and 0.5 total 4.55, so the grade cell gets about 0.75/4.55,
        // roughly 16%, of the width.
        Text(
            text = assignment.grade,
            modifier = Modifier.weight(0.75f).semantics(mergeDescendants = false) {
                // For a grade "A" this yields "assignmentGradeA".
                contentDescription = "assignmentGrade" + assignment.grade
            },
            color = grey_dark_15,
            textAlign = TextAlign.Start,
            style = textStyle,
        )

        // The button runs the same callback as the row; it is its own clickable, so a tap on the
        // chevron is handled by the button.
        IconButton(
            onClick = { onAssignmentClick(assignment) },
            modifier = Modifier.weight(0.5f).size(24.dp)
                .align(Alignment.CenterVertically),
        ) {   Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_med_gray),
            contentDescription = stringResource(R.string.to_assignment_detail_arrow_content_description)
        )}

    }
}

@Preview
@Composable
fun PreviewGradebookDetailAssignmentTable(
    @PreviewParameter(GradebookCategoryPreviewParameter::class) categories: List<GradebookCategory>,
) {
    // first() throws if the preview provider supplies an empty category list.
    GradebookDetailAssignmentTable(
        assignments = categories.first().assignments,
        onGradeClick = {},
    )
}
