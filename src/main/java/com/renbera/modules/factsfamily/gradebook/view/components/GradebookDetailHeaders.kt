/*
 * Builds the top of the grade and standard detail screens. Each header places the shared
 * StudentHeader for the student and term above a semi-bold title. The title comes from the
 * assignment's title or the standard's name.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.Standard

/**
 * The student and term, then the assignment's title.
 */
@Composable
fun GradeDetailHeader(selectedTerm: String, assignment: Assignment, student: Student) {
    // No wrapping layout is used, so the caller's parent layout decides how the student header and
    // title are arranged.
    StudentHeader(student, selectedTerm)
    GradebookDetailTitle(assignment.title)
}

/**
 * The student and term, then the standard's name.
 */
@Composable
fun StandardsMasterDetailHeader(selectedTerm: String, student: Student, standard: Standard) {
    StudentHeader(student, selectedTerm)
    GradebookDetailTitle(standard.name)
}

/**
 * The 10dp bottom padding separates the title from whatever the caller places after the header.
 */
@Composable
fun GradebookDetailTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(bottom = 10.dp),
        color = grey_dark_20,
        style = appTypography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
    )
}
