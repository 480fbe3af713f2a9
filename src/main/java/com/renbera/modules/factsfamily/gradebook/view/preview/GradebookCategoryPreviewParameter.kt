/*
 * Supplies Compose previews with one list of two gradebook categories. The first has a score and
 * five assignments with the same points. The second has no score and no assignments, so the empty
 * case is drawn too.
 */
package com.renbera.modules.factsfamily.gradebook.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory

/**
 * Compose preview data for a class's gradebook: a category with five assignments, then one without
 * assignments.
 */
class GradebookCategoryPreviewParameter : PreviewParameterProvider<List<GradebookCategory>> {
    /**
     * One element in the sequence, so the preview renders once, showing both categories.
     */
    override val values: Sequence<List<GradebookCategory>>
        get() = sequenceOf(
            listOf(
                GradebookCategory(
                    "Homework",
                    "93.5",
                    (1..5).map { number ->
                        Assignment().apply {
                            title = "Homework $number"
                            // The number becomes the last digit of the day, so assignment 3 is due
                            // on day 03 of the month.
                            dueDate = "2024-03-0${number}T00:00:00Z"
                            // Nine of ten points, shown as 90, on every assignment, so each row
                            // looks the same apart from title and due day.
                            pointsReceived = "9"
                            pointsMax = "10"
                            displayGrade = "90"
                        }
                    }
                ),
                GradebookCategory("Quizzes", null, emptyList())
            )
        )
}
