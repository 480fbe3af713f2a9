package com.renbera.modules.factsfamily.api.model.lessonplans

import com.google.gson.annotations.SerializedName

/**
 * A file attached to a lesson plan; fileLink is the address it opens from.
 */
class LessonPlanDocument {
    @SerializedName("fileName") var fileName: String? = null
    /**
     * Both fields are null when the JSON leaves them out.
     */
    @SerializedName("fileLink") var fileLink: String? = null
}
