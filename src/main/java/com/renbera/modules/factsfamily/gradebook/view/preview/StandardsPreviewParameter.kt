/*
 * Supplies sample lists of Standard objects, each with optional Assignment entries, to Compose
 * previews through PreviewParameterProvider. A preview function using this provider renders once
 * per element of values; here the sequence holds a single list of three standards covering full,
 * empty and overlong data.
 */
package com.renbera.modules.factsfamily.gradebook.view.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.Standard

class StandardsPreviewParameter : PreviewParameterProvider<List<Standard>> {
    /**
     * Being a getter, values builds new Standard and Assignment objects on every read, and
     * sequenceOf with one argument yields exactly one preview case.
     */
    override val values: Sequence<List<Standard>>
        get() = sequenceOf(
            listOf(
                Standard().apply {
                    name = "CCSSAlgebra"
                    // Grades and points are strings, so long decimals such as this one and
                    // "2.00000000000002" reach the view unchanged and show whatever formatting it
                    // applies.
                    averageGrade = "3.75932"
                    // A multi-sentence description exercises how long descriptions wrap.
                    description =
                        "Construct and interpret two-way frequency tables of data when two categories are associated with each object being classified. Use the two-way table as a sample space to decide if events are independent and to approximate conditional probabilities. For example, collect data from a random sample of students in your school on their favorite subject among math, science, and English. Estimate the probability that a randomly selected student from your school will favor science given that the student is in tenth grade. Do the same for other subjects and compare the results."
                    // Five entries; the last two share a due date and carry long titles, covering
                    // same-date rows and wrapped titles.
                    assignments = mutableListOf(
                        Assignment().apply {
                            title = "Complete Assignment"
                            dueDate = "2022-10-15T00:00:00Z"
                            standardGrade = "4.0"
                            pointsReceived = "4.005"
                        },
                        Assignment().apply {
                            title = "Complete Assignment"
                            dueDate = "2022-10-29T00:00:00Z"
                            standardGrade = "3.0"
                            pointsReceived = "3.015"
                        },
                        Assignment().apply {
                            title = "Week 5"
                            dueDate = "2022-12-01T00:00:00Z"
                            standardGrade = "4.0"
                            pointsReceived = "4.005"
                        },
                        Assignment().apply {
                            title = "Complete Assignment 2 Long with wrapped text"
                            dueDate = "2022-12-29T00:00:00Z"
                            // Written as "4.000" while earlier entries use "4.0", so the same
                            // grade appears in two string forms.
                            standardGrade = "4.000"
                            pointsReceived = "4.005"
                        },
                        Assignment().apply {
                            title = "Complete Assignment 3 Long with wrapped text fifty"
                            dueDate = "2022-12-29T00:00:00Z"
                            standardGrade = "4.000"
                            pointsReceived = "3.955"
                        },
                    )
                },
                Standard().apply {
                    name = "CCSSExampleStandards"
                    averageGrade = "3.0"
                    // A null description with an empty assignment list covers the standard that
                    // has no details.
                    description = null
                    assignments = ArrayList()
                },
                Standard().apply {
                    // This overlong name, by its own text, checks that truncation with an ellipsis
                    // works.
                    name =
                        "Standard name with maximum 128 Characters - just to make sure ellipsis works - lorem ipsum we can do this all day just so you know"
                    averageGrade = "2.00000000000002"
                    description = null
                    assignments = ArrayList()
                }
            )
        )
}
