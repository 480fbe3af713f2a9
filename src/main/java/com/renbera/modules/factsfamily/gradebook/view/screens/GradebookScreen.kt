/*
 * Renders the gradebook screen from the LiveData of a GradebookViewModel, or shows a fixed preview
 * layout when no model is given. GradebookScreen turns the student, school, term, course, loading
 * and error streams into Compose state. It reloads student classes through model.getStudentClasses
 * when the selected student or term changes, and passes all of this state to
 * GradebookScreenLazyListContent, which fills the LazyColumn. A non-empty error replaces the whole
 * list with GradebookError. Otherwise a centred spinner is drawn over the list while either
 * loading flag is true.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavDirections
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookError
import com.renbera.modules.factsfamily.gradebook.view.preview.CoursesPreviewParameter
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolsPreviewParameter
import com.renbera.modules.factsfamily.sharedcomponents.StudentsPreviewParameter

@Composable
fun GradebookScreen(
    model: GradebookViewModel?,
    navigateToAnotherScreen: (dest: NavDirections) -> Unit,
) {
    // A null model sends composition to the preview layout, so no LiveData is observed.
    // PreviewGradebookScreen uses this path.
    if (model == null) SetupGradebookScreenPreview()
    else {
        // Each observeAsState value starts as the LiveData's current value, which may be null, and
        // recomposes the screen whenever the LiveData emits.
        val selectedStudent = model.selectedStudent.observeAsState()
        val selectedSchool = model.selectedSchool.observeAsState()
        val loadingStatus = model.loadingStatus.observeAsState()
        val terms = model.terms.observeAsState()
        val selectedTerm = model.selectedTerm.observeAsState()
        val courses = model.courses.observeAsState()

        val errorStatus = model.errorStatus.observeAsState()
        val studentClassesErrorStatus = model.studentClassesErrorStatus.observeAsState()
        val gradebookLoading = model.gradebookLoading.observeAsState()

        val configuration = LocalConfiguration.current
        // Starts at 0f and survives recomposition through remember. It is passed on as a
        // MutableState rather than a plain Float.
        val schoolStudentHeaderHeight = remember { mutableStateOf(0f) }
        // The first run of each effect only clears its flag; classes are reloaded on later changes.
        val firstTimeSelectedStudent = remember { mutableStateOf(true) }
        // Keyed on the selected student, so the block restarts each time that value changes. For
        // example, after the first run clears the flag, a switch from one student to another calls
        // getStudentClasses with the school code, the term's year and term ids and the new student
        // id. If the school, student or term is null, nothing is requested.
        LaunchedEffect(selectedStudent.value, block = {
            if (!firstTimeSelectedStudent.value) {
                selectedSchool.value?.let { school ->
                    selectedStudent.value?.let { student ->
                        selectedTerm.value?.let { term ->
                            model.getStudentClasses(
                                school.schoolCode,
                                term.yearId,
                                term.termId,
                                student.studentId
                            )
                        }
                    }
                }
            } else firstTimeSelectedStudent.value = false
        })

        val firstTimeSelectedTerm = remember { mutableStateOf(true) }
        // Mirrors the student effect but is keyed on the selected term, so picking another term
        // reloads classes for the same school and student.
        LaunchedEffect(selectedTerm.value, block = {
            if (!firstTimeSelectedTerm.value) {
                selectedSchool.value?.let { school ->
                    selectedStudent.value?.let { student ->
                        selectedTerm.value?.let { term ->
                            model.getStudentClasses(
                                school.schoolCode,
                                term.yearId,
                                term.termId,
                                student.studentId
                            )
                        }
                    }
                }
            } else firstTimeSelectedTerm.value = false
        })

        Scaffold(
            modifier = Modifier
                .background(Color.White),
            content = { contentPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(contentPadding)
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null or empty error string counts as no error and shows the list. Any
                    // other text shows only the error component.
                    if (errorStatus.value.isNullOrEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                        ) {
                            // The call returns a block that is invoked at once with this
                            // LazyListScope, so its items are added to this LazyColumn.
                            GradebookScreenLazyListContent(
                                loadingStatus,
                                gradebookLoading,
                                studentClassesErrorStatus,
                                courses,
                                schoolStudentHeaderHeight,
                                configuration,
                                model,
                                selectedSchool,
                                selectedStudent,
                                selectedTerm,
                                terms,
                                navigateToAnotherScreen
                            )(this)
                        }

                        // The flags are nullable Booleans, so a null value counts as not loading.
                        // The indicator is declared after the list inside the Box, so it draws on
                        // top of it.
                        if (loadingStatus.value == true || gradebookLoading.value == true) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(alignment = Alignment.Center),
                                color = grey_dark_15
                            )
                        }
                    } else GradebookError(errorStatus.value ?: "")
                }
            })
    }
}

@Composable
fun SetupGradebookScreenPreview() {
    // Sample data comes from the preview parameter providers. It uses the first school's terms,
    // the first course set and the student at index 4, so the student list needs at least five
    // entries.
    val terms = SchoolsPreviewParameter().values.first().first().terms
    val courses = CoursesPreviewParameter().values.first()
    val student = StudentsPreviewParameter().values.first()[4]
    // Sets gradeLevel directly on the sample student object before it is shown.
    student.gradeLevel = "11th Grade"
    Scaffold(
        modifier = Modifier
            .background(Color.White),
        content = { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(contentPadding)
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {
                    // Uses the same pattern of invoking a returned block on the LazyListScope as
                    // the live screen, with only static data.
                    GradebookScreenPreviewContent(
                        courses,
                        student,
                        terms
                    )(this)
                }
            }
        })
}

@Preview
@Composable
fun PreviewGradebookScreen() {
    // Passing a null model selects the preview layout, and the navigation lambda does nothing.
    GradebookScreen(null) {}
}
