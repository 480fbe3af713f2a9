/*
 * Draws a centered term selector for one student, with the first term selected and a click handler
 * that does nothing. The label joins the first class's academic year with the formatted grade
 * level.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookTermSelector
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils

internal class BehaviorPreviewItem(
    private val selectedStudent: Student,
    private val terms: List<Term>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The item scope is not used; the row fills the available width and centers the selector.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // An empty terms list or classes list makes first() throw, and a null first class puts
            // the text "null" in the label.
            GradebookTermSelector(
                selectedTerm = terms.first(),
                termOptions = terms,
                onItemClick = {},
                schoolYearAndGrade = selectedStudent.classes.first()?.academicYear + " " + FactsFamilyUtils.formatGradeLevelString(
                    selectedStudent.gradeLevel
                )
            )
        }
    }
}
