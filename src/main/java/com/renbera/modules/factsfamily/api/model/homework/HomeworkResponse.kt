package com.renbera.modules.factsfamily.api.model.homework

import com.google.gson.annotations.SerializedName
import com.renbera.modules.factsfamily.api.model.ClassDetail

/**
 * A student's homework and class notes for one term, with the classes they belong to.
 */
class HomeworkResponse {
    /**
     * Each list is null, not empty, when the JSON leaves it out, so callers must check for null.
     */
    @SerializedName("classes") var classes: List<ClassDetail>? = null
    @SerializedName("homework") var homework: List<HomeworkDetail>? = null
    @SerializedName("notes") var notes: List<NoteDetail>? = null
}
