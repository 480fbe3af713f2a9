/*
 * Turns a course click into navigation to the class detail screen. Student, school and term are
 * read from their States at click time, and the term is passed by its name.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.runtime.State
import androidx.navigation.NavDirections

import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.gradebook.fragments.GradebookFragmentDirections

internal class GradebookCourseSelected
(
    private val selectedStudent: State<Student?>,
    private val selectedSchool: State<School?>,
    private val selectedTerm: State<Term?>,
    private val navigateToAnotherScreen: (NavDirections) -> Unit,
) :
    (Course) -> Unit {
    override fun invoke(course: Course) {
        // If any selection is null, the click returns silently without navigating; for example, a
        // click before a term is chosen does nothing.
        val student = selectedStudent.value ?: return
        val school = selectedSchool.value ?: return
        val term = selectedTerm.value ?: return

        navigateToAnotherScreen(
            GradebookFragmentDirections.toClassDetailFragment(
                selectedTerm = term.termName,
                course = course,
                student = student,
                school = school
            )
        )
    }
}
