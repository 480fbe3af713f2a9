package com.renbera.modules.factsfamily.api.model.gradebook

import com.google.gson.annotations.SerializedName

/**
 * A graded category of a class, for example "Homework", with its average and assignments.
 */
class GradebookCategory(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("average")
    val average: String? = null,

    @SerializedName("assignments")
    val assignments: List<Assignment> = ArrayList()
)
