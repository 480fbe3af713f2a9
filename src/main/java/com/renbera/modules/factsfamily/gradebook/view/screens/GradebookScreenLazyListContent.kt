/*
 * Builds the gradebook LazyColumn content from Compose state holders, reading each value at the
 * moment invoke runs. The header item always comes first, and nothing else is shown while the
 * student carousel or the gradebook list is loading. With no error, a term row follows, then
 * either a no-records item or a sticky courses header over one item per course; with an error,
 * only the error box follows the header.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel

// Content of the gradebook LazyColumn
internal class GradebookScreenLazyListContent(
    private val isStudentCarouselLoading: State<Boolean?>,
    private val isLoadingGradebookList: State<Boolean?>,
    private val errorStatus: State<String?>,
    private val courses: State<List<Course>?>,
    private val schoolStudentHeaderHeight: MutableState<Float>,
    private val configuration: Configuration,
    private val viewModel: GradebookViewModel,
    private val selectedSchool: State<School?>,
    private val selectedStudent: State<Student?>,
    private val selectedTerm: State<Term?>,
    private val terms: State<List<Term>?>,
    private val navigateToAnotherScreen: (NavDirections) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            val modifier = Modifier.fillMaxWidth()
            // Added before any checks, so the header stays visible during loading and on error.
            item { GradebookHeaderItem(schoolStudentHeaderHeight, isStudentCarouselLoading, configuration, viewModel)(this) }
            // Comparing with true means a null flag counts as not loading; if either flag is true,
            // the list holds only the header.
            if (isStudentCarouselLoading.value != true) {
                if (isLoadingGradebookList.value != true) {
                    // Only null means no error; any non-null string, even an empty one, leads to
                    // the error box.
                    if (errorStatus.value == null) {
                        item { GradebookTermRowItem(courses, selectedStudent, selectedTerm, terms, viewModel)(this) }
                        // A null list and an empty list both end in the no-records item.
                        if (courses.value.isNullOrEmpty()) {
                            item { GradebookNoRecordsItem(modifier) }
                        } else {
                            stickyHeader { GradebookCoursesHeader() }
                            courses.value?.let {
                                // A null key makes each item use its index as its key, and every
                                // content type comes out null. Three courses give indices 0 to 2,
                                // and each item receives the whole list plus its own index.
                                items(
                                    it.size,
                                    null,
                                    contentType = CourseContentType(NullCourseContentType, it),
                                    itemContent = { index ->
                                        GradebookCourseItem(
                                            it,
                                            index,
                                            selectedStudent,
                                            selectedSchool,
                                            selectedTerm,
                                            navigateToAnotherScreen,
                                        )
                                    },
                                )
                            }
                        }
                    } else {
                        item { GradebookErrorBox(schoolStudentHeaderHeight, errorStatus) }
                    }
                }
            }
        }
    }
}
