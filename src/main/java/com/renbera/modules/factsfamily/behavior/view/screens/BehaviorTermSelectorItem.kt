/*
 * Builds the centered term-selector row for the behavior list. It reads Compose State holders for
 * the student, the chosen term and the term list, builds a school-year-and-grade label, and passes
 * all of these to GradebookTermSelector. When the user picks a term, TermSelectedAction sends it
 * to the view model's postSelectedTerm.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.gradebook.view.components.GradebookTermSelector
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils

/**
 * The states are read inside invoke, so a change to any of them recomposes this item.
 */
internal class BehaviorTermSelectorItem(
    private val selectedStudent: State<Student?>,
    private val selectedTerm: State<Term?>,
    private val terms: State<List<Term>?>,
    private val viewModel: BehaviorViewModel
):  @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // A student without classes shows an empty school year
                val gradeLevelWithSchoolYear = selectedStudent.value?.classes?.let { if (it.isEmpty()) "" else it.first()?.academicYear } + " " + FactsFamilyUtils.formatGradeLevelString(selectedStudent.value?.gradeLevel ?: "")
                // The shown term is the selected term, then the first listed term, then a default
                // Term() when the list is null or empty. For example, with no selection and terms
                // [A, B], A is shown. The label is the first class's academic year, a space, and
                // then the formatted grade level.
                GradebookTermSelector(
                    selectedTerm.value ?: terms.value?.firstOrNull() ?: Term(),
                    termOptions = terms.value ?: listOf(),
                    schoolYearAndGrade = gradeLevelWithSchoolYear,
                    onItemClick = TermSelectedAction(viewModel)
                )
            }
        }
    }
}
