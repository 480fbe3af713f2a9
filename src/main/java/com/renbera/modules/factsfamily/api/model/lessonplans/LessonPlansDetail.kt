/*
 * A Gson-mapped lesson plan that also serves as a list row. getItemType reports the LessonPlan row
 * kind by its enum ordinal, and getData returns the object itself for binding.
 */
package com.renbera.modules.factsfamily.api.model.lessonplans

import com.google.gson.annotations.SerializedName
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.lessonplan.adapter.LessonPlanItemType
import org.joda.time.DateTime

/**
 * One class's lesson plan for one day, with its attached documents.
 */
class LessonPlansDetail : ListItem {
    @SerializedName("courseTitle") var courseTitle: String? = null
    @SerializedName("planDate") var planDate: DateTime? = null
    @SerializedName("description") var description: String? = null
    /**
     * The initializer runs through the no-argument constructor, so -1 remains when the JSON has no
     * classId.
     */
    @SerializedName("classId") var classId: Int = -1
    @SerializedName("documents") var documents: List<LessonPlanDocument>? = null

    /**
     * Because this is ordinal-based, reordering LessonPlanItemType's entries changes the value
     * returned.
     */
    override fun getItemType(): Int = LessonPlanItemType.LessonPlan.ordinal

    override fun getData(): Any = this
}
