/*
 * Renders a preview lazy-list item: a full-width padded row holding GradebookTermSelector with the
 * first term preselected and a label built from the first course's academic year and the student's
 * grade level. Term selection goes to IgnoreTermSelection, so picking a term changes nothing.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookTermSelector

/**
 * Preview item showing the term selector with the academic year and grade level.
 */
internal class SetupTermSelectorItem(
    private val courses: List<Course>,
    private val student: Student,
    private val terms: List<Term>,
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(header: LazyItemScope) {
        with(header) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // courses.first() throws on an empty list, so courses must hold at least one item;
                // an academicYear of A and a gradeLevel of G give the label "A G".
                val academicYearAndGradLevel =
                    "${courses.first().academicYear} ${student.gradeLevel}"
                // terms[0] requires a non-empty terms list; weight(1f) lets the selector take all
                // the width left in the row.
                GradebookTermSelector(
                    terms[0],
                    terms,
                    academicYearAndGradLevel,
                    IgnoreTermSelection,
                    Modifier.weight(1f),
                )
            }
        }
    }
}
