/*
 * Fills a LazyListScope with gradebook content when invoked as a function. It adds a
 * school/student header and a term selector, then either one no-records item for an empty course
 * list, or a sticky courses header followed by one padded row per course. The courses, student and
 * terms are held unchanged and read only during invocation.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookRow
import com.renbera.modules.factsfamily.sharedcomponents.SchoolStudentHeader

@Suppress("unused")
@OptIn(ExperimentalFoundationApi::class)
internal class GradebookScreenPreviewContent(
    private val courses: List<Course>,
    private val student: Student,
    private val terms: List<Term>
) : (LazyListScope) -> Unit {

    /**
     * Items appear in the order they are added, so the header and the term selector always come
     * before the course content.
     */
    override fun invoke(scope: LazyListScope) {
        val rowModifier = Modifier.fillMaxWidth()

        scope.item { SchoolStudentHeader(null, FactsApiService.FeatureName.GRADES) }
        // The selector object is built from the same three values and then invoked with this
        // item's own scope.
        scope.item { SetupTermSelectorItem(courses, student, terms)(this) }

        if (courses.isEmpty()) {
            scope.item { GradebookNoRecordsItem(rowModifier) }
        } else {
            // A sticky header needs the ExperimentalFoundationApi opt-in and stays pinned while
            // the course rows scroll under it.
            scope.stickyHeader { GradebookCoursesHeader() }
            scope.items(
                items = courses
            ) {
                Column(
                    modifier = Modifier.padding(start = 10.dp, end = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The empty lambda makes whatever GradebookRow calls with it do nothing.
                    GradebookRow(it, {})
                }
            }
        }
    }
}
