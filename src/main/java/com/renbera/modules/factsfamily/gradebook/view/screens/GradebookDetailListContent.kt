/*
 * Builds the lazy-list content for one course's gradebook detail screen: a term header, then one
 * row per category, then a standards mastery block. An instance is itself a function on
 * LazyListScope, so it can be passed wherever a list-building lambda is expected.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.gradebook.Course
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookDetailRow
import com.renbera.modules.factsfamily.gradebook.view.components.StandardsMastery

internal class GradebookDetailListContent(
    private val categories: List<GradebookCategory>,
    private val standards: List<Standard>,
    private val selectedTerm: String,
    private val course: Course,
    private val student: Student?,
) : (LazyListScope) -> Unit {

    /**
     * Adds categories.size + 2 items, so with no categories only the header and mastery block
     * appear.
     */
    override operator fun invoke(scope: LazyListScope) {
        // Term header
        scope.item { GradebookDetailTermHeader(selectedTerm, course, student) }

        // Category items
        scope.items(categories.size) { i -> GradebookDetailRow(categories[i]) {} }

        // Standards Mastery
        scope.item {
            // Gets the whole standards list as given, without filtering by selectedTerm here.
            StandardsMastery(standards = standards, onStandardClick = {})
        }
    }
}
