/*
 * Shows one student's gradebook detail for one class and term. When no model is passed, it shows a
 * fixed preview layout instead. With a GradebookViewModel, a one-time effect asks the model to
 * load course info, and the detail it publishes fills the lazy list. The bottom button asks the
 * model for a parent web code. When a new code arrives, a second effect turns it into a URL and
 * opens the progress report. The preview composables build the same layout from sample data.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections

import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.fragments.ClassDetailFragmentDirections
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookProgressReportButton
import com.renbera.modules.factsfamily.gradebook.view.preview.CoursesPreviewParameter
import com.renbera.modules.factsfamily.gradebook.view.preview.GradebookCategoryPreviewParameter
import com.renbera.modules.factsfamily.gradebook.view.preview.StandardsPreviewParameter
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import com.renbera.modules.factsfamily.sharedcomponents.SchoolsPreviewParameter

/**
 * A null model sends this entry point to the static preview layout, so Compose previews can use it
 * without a view model.
 */
@Suppress("NAME_SHADOWING")
@Composable
fun ClassDetailScreen(
    selectedTerm: String,
    course: Course,
    student: Student,
    school: School,
    model: GradebookViewModel?,
    navigateToAnotherScreen: (NavDirections) -> Unit
) {
    if (model != null) {
        // Each LiveData is read as Compose state, so every new value recomposes the screen; each
        // may be null until the model posts something.
        val gradebookDetail = model.gradebookDetail.observeAsState()
        val parentWebCode = model.parentWebCode.observeAsState()
        val loadingStatus = model.loadingStatus.observeAsState()
        val gradebookLoading = model.gradebookLoading.observeAsState()

        // Keyed on Unit, this runs once when the screen enters composition. It skips the fetch if
        // the model already holds a detail, so coming back into composition does not load it
        // again.
        LaunchedEffect(Unit) {
            if (gradebookDetail.value == null) {
                // The term is matched by name. If no term matches, both ids fall back to the
                // school's defaults, for example an unknown "Q5" uses pwDefaultYearId and
                // pwDefaultTermId. A null course id is sent as 0.
                val term = school.terms.firstOrNull { it.termName == selectedTerm }
                model.getStudentCourseInfo(
                    schoolCode = school.schoolCode,
                    yearId = term?.yearId ?: school.pwDefaultYearId,
                    termId = term?.termId ?: school.pwDefaultTermId,
                    studentId = student.studentId,
                    classId = course.courseId ?: 0
                )
            }
        }

        // The first run of the web code effect only clears this flag, so navigation
        // happens only when a web code arrives after the screen was shown.
        val firstTimeWebCodeLaunchedEffect = remember { mutableStateOf(true) }

        // Keyed on the code value, this reruns whenever the model posts a different code. A code
        // the model already held when the screen first composed never navigates, because that run
        // only clears the flag.
        LaunchedEffect(parentWebCode.value) {
            if (!firstTimeWebCodeLaunchedEffect.value) {
                // Null or empty codes are ignored. The fallback to an empty string below only
                // satisfies the nullable type, since emptiness was already checked.
                if (!parentWebCode.value.isNullOrEmpty()) {
                    navigateToAnotherScreen(
                        ClassDetailFragmentDirections.toProgressReportFragment(
                            model.formatWebCodeToUrl(
                                parentWebCode.value ?: ""
                            )
                        )
                    )
                }
            } else {
                firstTimeWebCodeLaunchedEffect.value = false
            }
        }

        Scaffold(
            modifier = Modifier.background(Color.White),
            bottomBar = {
                gradebookDetail.value?.gradebookProgressURL?.let { gradebookProgressURL ->
                    if (gradebookProgressURL.isNotBlank()) {
                        // Inside this branch the URL is non-null and not blank, so isEnable is
                        // true whenever the button shows. A missing loading status counts as
                        // false. Clicking asks the model for the web code, and its arrival drives
                        // the navigation effect above.
                        GradebookProgressReportButton(
                            isEnable = gradebookDetail.value?.gradebookProgressURL != null,
                            loadingStatus.value ?: false,
                            onClick = { model.getGradebookUrlPWCode() }
                        )
                    }
                }
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(paddingValues)
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(15.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The observed state object itself is passed to the list builder, so the list
                    // content is built from its current detail value.
                    LazyColumn(
                        content = classDetailLazyContent(
                            gradebookDetail,
                            selectedTerm,
                            course,
                            student,
                            navigateToAnotherScreen
                        )
                    )
                    // The spinner is drawn over the list, centered, only when the loading flag is
                    // exactly true; null counts as not loading.
                    if (gradebookLoading.value == true) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = grey_dark_15
                        )
                    }
                }
            }
        }
    } else {
        // Preview path: it ignores school and navigation and shows sample categories and
        // standards.
        PreviewForGradebookDetailScreen(
            selectedTerm,
            course,
            student
        )
    }
}

/**
 * Builds the screen from the first sample category list and the first standards list. The button
 * is always enabled, never loading, and does nothing when clicked. Unlike the live layout, the
 * inner box has no 15dp padding.
 */
@Composable
fun PreviewForGradebookDetailScreen(selectedTerm: String, course: Course, student: Student) {
    val categories: List<GradebookCategory> = GradebookCategoryPreviewParameter().values.first()
    val standards: List<Standard> = StandardsPreviewParameter().values.first()
    Scaffold(
        modifier = Modifier.background(Color.White),
        bottomBar = { GradebookProgressReportButton(true, false) {} }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(paddingValues)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    content = GradebookDetailListContent(
                        categories,
                        standards,
                        selectedTerm,
                        course,
                        student
                    )
                )
            }
        }
    }
}

/**
 * Takes the first school, its first student, its first term name and the first sample course.
 * Passing a null model routes to the preview layout. Any empty sample list makes first() throw.
 */
@Preview
@Composable
fun GradebookDetailScreenPreview(
    @PreviewParameter(SchoolsPreviewParameter::class) schools: List<School>
) {
    val school = schools.first()
    val student = school.students.first()
    val course = CoursesPreviewParameter().values.first().first()
    ClassDetailScreen(
        school.terms.first().termName,
        course,
        student,
        school,
        null,
        PreviewNavigationHandler
    )
}
