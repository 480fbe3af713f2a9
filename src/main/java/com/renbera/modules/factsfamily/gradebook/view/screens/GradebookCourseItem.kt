/*
 * Renders one course row of the lazy gradebook list. It looks the course up by position and hands
 * GradebookRow a click handler that navigates using the selected student, school and term states.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections

import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookRow

@Composable
fun LazyItemScope.GradebookCourseItem(
    items: List<Course>,
    index: Int,
    selectedStudent: State<Student?>,
    selectedSchool: State<School?>,
    selectedTerm: State<Term?>,
    navigateToAnotherScreen: (NavDirections) -> Unit
) {
    // Indexes the list directly, so index must be within items; an out-of-range index throws.
    val item = items[index]
    Column(modifier = Modifier.padding(
        start = 10.dp,
        end = 0.dp
    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The remember keys are the State holders and the callback, not their values, so the
        // handler survives value changes and reads the current selections only when a course is
        // clicked.
        val onCourseClick = remember(
            selectedStudent,
            selectedSchool,
            selectedTerm,
            navigateToAnotherScreen,
        ) { GradebookCourseSelected(selectedStudent, selectedSchool, selectedTerm, navigateToAnotherScreen) }

        GradebookRow(item, onCourseClick)
    }
}
