package com.renbera.modules.factsfamily.api.model.reportcards

import com.google.gson.annotations.SerializedName

/**
 * One class row of a report card: the class, its instructor, the grade and the teacher's comment.
 */
class ReportCard {
    /**
     * Every field is null when the JSON leaves it out.
     */
    @SerializedName("className") var className: String? = null
    @SerializedName("classNameReadable") var classNameReadable: String? = null
    @SerializedName("instructorName") var instructorName: String? = null
    /**
     * The grade is text, not a number.
     */
    @SerializedName("grade") var grade: String? = null
    @SerializedName("comment") var comment: String? = null
}
