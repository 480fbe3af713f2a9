package com.renbera.modules.factsfamily.api.model.gradebook

import com.google.gson.annotations.SerializedName

/**
 * A class's gradebook for a student: graded categories with their assignments, standards mastery
 * and the address of the printable progress report.
 */
class GradebookResponse(
    @SerializedName("categories")
    val categories: List<GradebookCategory>? = null,

    @SerializedName("standards")
    val standards: List<Standard>? = null,

    @SerializedName("gradebookProgressURL")
    val gradebookProgressURL: String? = null
)
