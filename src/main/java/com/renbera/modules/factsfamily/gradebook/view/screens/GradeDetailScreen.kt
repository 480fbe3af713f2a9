/*
 * Renders the detail page for one assignment of one student: a white Scaffold holding a padded,
 * vertically scrolling column with the header (term, assignment, student) above the assignment's
 * table. GradeDetailScreen reads the view model only to test it for null; with null it hands off
 * to PreviewForGradeDetailScreen, which builds the same layout. GradeDetailScreenPreview supplies
 * sample data with a null model.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.gradebook.view.components.GradeDetailHeader
import com.renbera.modules.factsfamily.gradebook.view.components.GradeDetailTable
import com.renbera.modules.factsfamily.gradebook.view.preview.GradebookCategoryPreviewParameter
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import com.renbera.modules.factsfamily.sharedcomponents.StudentsPreviewParameter

/**
 * Apart from the null check, model is never read here, so both branches show the same header and
 * table for the given arguments.
 */
@Composable
fun GradeDetailScreen(
    selectedTerm: String,
    assignment: Assignment,
    student: Student,
    model: GradebookViewModel?
) {
    if (model != null) {
        // contentPadding goes on the outer Box so content stays clear of the scaffold's insets,
        // and the white background is set on both Scaffold and Box.
        Scaffold(modifier = Modifier.background(Color.White),content = { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(contentPadding)
                    .background(Color.White)
            ) {
                // The inner Box adds a fixed 16dp margin inside the scaffold padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(16.dp),
                ) {
                    // Header and table scroll together when taller than the screen, and
                    // rememberScrollState keeps the position across recompositions.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        GradeDetailHeader(selectedTerm, assignment, student)
                        GradeDetailTable(assignment)
                    }
                }
            }
        })
    } else {
        //For Preview Purpose Only
        PreviewForGradeDetailScreen(
            selectedTerm,
            assignment,
            student
        )
    }
}

/**
 * Repeats the layout of GradeDetailScreen's non-null branch without a view model, so a layout
 * change in one must be copied to the other.
 */
@Composable
fun PreviewForGradeDetailScreen(
    selectedTerm: String,
    assignment: Assignment,
    student: Student
) {
    Scaffold(modifier = Modifier.background(Color.White),content = { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(contentPadding)
                .background(Color.White)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(16.dp),
            ) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    GradeDetailHeader(selectedTerm, assignment, student)
                    GradeDetailTable(assignment)
                }
            }
        }
    })
}

/**
 * first() and last() throw NoSuchElementException if the providers yield an empty category list,
 * assignment list or student list.
 */
@Composable
fun GradeDetailScreenPreview(
    @PreviewParameter(GradebookCategoryPreviewParameter::class)
    categories: List<GradebookCategory>
) {
    // A null model sends this call down the preview branch.
    GradeDetailScreen(
        selectedTerm = "Q3",
        assignment = categories.first().assignments.last(),
        student = StudentsPreviewParameter().values.first().last(),
        model = null
    )
}
