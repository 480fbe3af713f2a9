/*
 * Shows the details of one standard: a header, the standard's description, and, when the standard
 * has assignments, a table of those assignments. The Scaffold's padding goes to the outer Box. The
 * inner Column scrolls, so a long description or many rows stay reachable. The table header gives
 * its three columns shares of the width by weight and tags each cell with a private semantics key
 * that holds a fixed string. The preview builds the screen from the first preview standard, a
 * fixed term and a preview student.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils
import com.renbera.modules.factsfamily.gradebook.view.components.StandardAssignmentRow
import com.renbera.modules.factsfamily.gradebook.view.components.StandardsMasterDetailHeader
import com.renbera.modules.factsfamily.gradebook.view.preview.StandardsPreviewParameter
import com.renbera.modules.factsfamily.sharedcomponents.StudentsPreviewParameter

@Composable
fun GradebookStandardScreen(
    standard: Standard,
    selectedTerm: String,
    student: Student
) {

    // The Scaffold has no bars, so paddingValues only carries the insets it reports, and the Box
    // below applies them.
    Scaffold(
        modifier = Modifier
            .background(Color.White)
    ) { paddingValues ->

        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(paddingValues)
            .background(Color.White)
        ) {

            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
            ) {
                // rememberScrollState keeps the scroll position across recompositions; the header,
                // description and rows all scroll together.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

                    StandardsMasterDetailHeader(selectedTerm = selectedTerm, student = student, standard = standard)

                    // A null description becomes an empty string before the text is capped at 4000
                    // characters by getLimitCharacterString.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .semantics { },
                        text = FactsFamilyUtils.getLimitCharacterString(
                            4000,
                            standard.description ?: ""
                        ),
                        color = grey_dark_15,
                        style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light),
                    )

                    // A null list and an empty list are handled the same way: neither the table
                    // header nor the divider is drawn, so a header never appears without rows.
                    standard.assignments?.let { assignments ->
                        if (assignments.isNotEmpty()) {
                            StandardAssignmentTableHeader()

                            Divider(
                                modifier = Modifier.padding(horizontal = 15.dp)
                            )

                            // Each row is composed inside the scrolling Column in list order.
                            // Every assignment is composed at once rather than lazily.
                            assignments.forEach { assignment ->
                                StandardAssignmentRow(assignment = assignment)
                            }
                        }
                    }//END LET
                }
            }

        }


    }

}

@Composable
fun StandardAssignmentTableHeader() {
    // The row has no width modifier, so the column weights split whatever width the parent Column
    // gives it.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights are 1, 2.5 and 0.75, for a total of 4.25. Date takes about 23.5% of the
        // width, Assignment about 58.8% and Grade about 17.6%.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // The semantics value is a fixed English string, separate from the localized
                    // header text. A lookup by this key therefore finds the same value in every
                    // locale.
                    this.dateHeaderSemantics = "Date"
                },
            text = stringResource(id = R.string.assignment_table_date_header),
            color = grey_dark_15,
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
        )

        Text(
            modifier = Modifier
                .weight(2.5f)
                .semantics {
                    this.assignmentHeaderSemantics = "Assignment"
                },
            text = stringResource(id = R.string.assignment_table_assignment_header),
            color = grey_dark_15,
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
        )

        // Only the Grade cell uses TextAlign.End, which places its text at the end of its
        // 0.75-weight slot.
        Text(
            modifier = Modifier
                .weight(0.75f)
                .semantics {
                    this.gradeHeaderSemantics = "Grade"
                },
            text = stringResource(id = R.string.report_card_table_grade_header),
            color = grey_dark_15,
            textAlign = TextAlign.End,
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.Light)
        )
    }
}

@Preview(
    name = "Standards Preview",
    showSystemUi = true,
    showBackground = true,
    device = Devices.AUTOMOTIVE_1024p,
    widthDp = 720
)
@Composable
fun PreviewGradebookStandardScreen(
    @PreviewParameter(StandardsPreviewParameter::class) standards: List<Standard>
) {
    // StandardsPreviewParameter must yield a non-empty list, because standards.first() throws on
    // an empty one. The student is the last entry of the first student list.
    val selectedTerm = "Q3"
    val student = StudentsPreviewParameter().values.first().last()
    GradebookStandardScreen(standard = standards.first(), selectedTerm = selectedTerm, student = student)
}

/**
 * The keys are private to this file. Each extension property below is delegated to its key, so an
 * assignment inside a semantics block stores the string under that key.
 */
private val DateHeaderSemanticsKey = SemanticsPropertyKey<String>("DateHeaderSemantics")
private val AssignmentHeaderSemanticsKey = SemanticsPropertyKey<String>("AssignmentHeaderSemantics")
private val GradeHeaderSemanticsKey = SemanticsPropertyKey<String>("GradeHeaderSemantics")
private var SemanticsPropertyReceiver.dateHeaderSemantics by DateHeaderSemanticsKey
private var SemanticsPropertyReceiver.assignmentHeaderSemantics by AssignmentHeaderSemanticsKey
private var SemanticsPropertyReceiver.gradeHeaderSemantics by GradeHeaderSemanticsKey
