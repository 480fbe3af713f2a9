/*
 * Builds the lazy list for one class's gradebook detail, plus the header at its top.
 * classDetailLazyContent returns a LazyListScope block that emits a header item, one
 * GradebookDetailRow per category of the current response and, once a response exists, a single
 * StandardsMastery item. Taps on an assignment or a standard become NavDirections that carry the
 * selected term and student. These are passed to the caller's navigate callback. The State is read
 * each time the block runs, so while its value is null the list holds only the header.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavDirections
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookResponse
import com.renbera.modules.factsfamily.gradebook.fragments.ClassDetailFragmentDirections
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookDetailRow
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookDetailTitle
import com.renbera.modules.factsfamily.gradebook.view.components.StandardsMastery
import com.renbera.modules.factsfamily.gradebook.view.components.StudentHeader

/**
 * The class's detail list: the student and term, one row per graded category (a grade opens the
 * assignment) and the standards mastery (a standard opens its detail).
 */
internal fun classDetailLazyContent(
    gradebookDetail: State<GradebookResponse?>,
    selectedTerm: String,
    course: Course,
    student: Student,
    navigate: (NavDirections) -> Unit
): LazyListScope.() -> Unit = {
    item { GradebookDetailTermHeader(selectedTerm, course, student) }
    items(gradebookDetail.value?.categories ?: emptyList()) { category ->
        GradebookDetailRow(category) { assignment ->
            navigate(ClassDetailFragmentDirections.toGradeDetailFragment(selectedTerm, assignment, student))
        }
    }
    gradebookDetail.value?.let { detail ->
        item {
            // Added only when a response exists, after all category rows. The standards are handed
            // over as the response holds them.
            StandardsMastery(detail.standards) { standard ->
                navigate(ClassDetailFragmentDirections.toGradebookStandardFragment(selectedTerm, standard, student))
            }
        }
    }
}

/**
 * The student and term, then the class's name.
 */
@Composable
internal fun GradebookDetailTermHeader(selectedTerm: String, course: Course, student: Student?) {
    // With a null student the student part is skipped and only the class title shows.
    student?.let { StudentHeader(it, selectedTerm) }
    // A null course name gives an empty title instead of dropping the title.
    GradebookDetailTitle(course.courseName ?: "")
}
