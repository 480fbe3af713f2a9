/*
 * Renders a lazy-list row that holds the term selector, using state holders for courses, the
 * student, the selected term and the term list. Each recomposition rebuilds the selector's title
 * from the first course's academic year and the student's grade level. A term picked in the
 * selector is passed back through viewModel.postSelectedTerm.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookTermSelector
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel

/**
 * Term selector row item for LazyColumn.
 */
class GradebookTermRowItem(
    private val courses: State<List<Course>?>,
    private val selectedStudent: State<Student?>,
    private val selectedTerm: State<Term?>,
    private val terms: State<List<Term>?>,
    private val viewModel: GradebookViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first course is read. With no courses the year is empty, so the title
            // begins with a space.
            val academicYear = courses.value?.firstOrNull()?.academicYear ?: ""
            // A missing student or grade level falls back to "1" before it is formatted.
            val gradeLevel = selectedStudent.value?.gradeLevel ?: "1"
            val formattedGrade = FactsFamilyUtils.formatGradeLevelString(gradeLevel)
            val title = "$academicYear $formattedGrade"

            // A null selected term becomes Term() and a null term list becomes an empty list, so
            // the selector always gets non-null values. weight(1f) gives the selector the row's
            // remaining width.
            GradebookTermSelector(
                selectedTerm.value ?: Term(),
                terms.value ?: emptyList(),
                title,
                { viewModel.postSelectedTerm(it) },
                Modifier.weight(1f)
            )
        }
    }
}
