/*
 * Supplies one sample list of ten ReportCard entries for Compose previews, so a report card list
 * can be rendered without a data source.
 */
package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.renbera.modules.factsfamily.api.model.reportcards.ReportCard

/**
 * The preview tooling renders one preview per element of values, and the single sequence element
 * here yields one preview.
 */
class ReportCardsPreviewParameter : PreviewParameterProvider<List<ReportCard>> {
    /**
     * The list covers several cases: a long comment, a short comment, null comments, and a grade
     * of "N/A" that is not a number, so layouts can be checked against each.
     */
    override val values = sequenceOf(
        listOf(
            ReportCard().apply {
                // Only this first entry sets classNameReadable, and every other entry leaves it
                // unset.
                classNameReadable = "World History"
                className = "WORLDHIST-3"
                instructorName= "Bob Smith"
                grade= "87"
                comment = "Amet minim mollit non deserunt ullamco est sit aliqua dolor do amet sint. Velit officia consequat duis enim velit mollit. Exercitation veniam consequat sunt nostrud amet. Exercitation veniam consequat sunt nostrud amet."
            },
            ReportCard().apply {
                className= "HEALTH-2"
                instructorName= "John Anderson"
                grade= "92"
                comment = "Test comment"
            },
            ReportCard().apply {
                className= "HR-1"
                instructorName= "Wilson Phillips"
                grade= "88"
                // comment is assigned null explicitly, so the property must be nullable, and the
                // rows without a comment come from entries like this one.
                comment = null
            },
            ReportCard().apply {
                className= "LANG-1"
                instructorName= "Wade Warren"
                grade= "77"
                comment = null
            },
            ReportCard().apply {
                className= "MATH-2"
                instructorName= "Cody Fisher"
                grade= "N/A"
                comment = null
            },
            ReportCard().apply {
                // The entries from here repeat the first five entries' classes, instructors and
                // grades, doubling the list to ten rows. classNameReadable is not set again, and
                // the long comment here is shorter than the first one.
                className= "WORLDHIST-3"
                instructorName= "Bob Smith"
                grade= "87"
                comment = "Amet minim mollit non deserunt ullamco est sit aliqua dolor do amet sint. Velit officia consequat duis enim velit mollit. Exercitation veniam consequat sunt nostrud amet."
            },
            ReportCard().apply {
                className= "HEALTH-2"
                instructorName= "John Anderson"
                grade= "92"
                comment = "Test comment"
            },
            ReportCard().apply {
                className= "HR-1"
                instructorName= "Wilson Phillips"
                grade= "88"
                comment = null
            },
            ReportCard().apply {
                className= "LANG-1"
                instructorName= "Wade Warren"
                grade= "77"
                comment = null
            },
            ReportCard().apply {
                className= "MATH-2"
                instructorName= "Cody Fisher"
                grade= "N/A"
                comment = null
            },
        )
    )

}
