package com.renbera.modules.factsfamily.api.model.lessonplans

import com.google.gson.annotations.SerializedName
import com.renbera.modules.factsfamily.api.model.ClassDetail

/**
 * A student's lesson plans for one term, with the classes they belong to.
 */
class LessonPlansResponse {
    /**
     * Both lists are null, not empty, when the JSON leaves them out.
     */
    @SerializedName("classes") var classes: List<ClassDetail>? = null
    @SerializedName("lessonPlans") var lessonPlans: List<LessonPlansDetail>? = null
}
