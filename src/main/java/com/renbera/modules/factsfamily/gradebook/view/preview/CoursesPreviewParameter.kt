/*
 * Supplies Compose previews with one list of three courses, the last of which leaves its fourth
 * value null.
 */
package com.renbera.modules.factsfamily.gradebook.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.gradebook.Course

/**
 * Compose preview data for the gradebook course list: one list of courses.
 */
class CoursesPreviewParameter : PreviewParameterProvider<List<Course>> {
    /**
     * Built anew on every read. The sequence has one element, so each preview using this provider
     * renders once, with all three courses together.
     */
    override val values: Sequence<List<Course>>
        get() = sequenceOf(
            listOf(
                Course(1, "Algebra II", "Mrs. Smith", "93.5", "2023-2024"),
                Course(2, "World History", "Mr. Jones", "88", "2023-2024"),
                Course(3, "Biology", "Ms. Brown", null, "2023-2024")
            )
        )
}
