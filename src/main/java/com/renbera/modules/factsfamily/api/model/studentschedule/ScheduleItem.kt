package com.renbera.modules.factsfamily.api.model.studentschedule

import com.google.gson.annotations.SerializedName
import com.renbera.helpers.ListItem

/**
 * A period of a schedule day, for example "Period 1", "8:00-8:50", with the courses held in it.
 */
class ScheduleItem : ListItem {
    @SerializedName("header")
    var header: String? = null

    @SerializedName("time")
    var time: String? = null

    /**
     * Null when the JSON lists no courses.
     */
    @SerializedName("courseList")
    var courseList: List<EnrolledCourse>? = null

    /**
     * SchedulePeriod's ordinal is the view type, so ScheduleItemType's order must stay fixed.
     */
    override fun getItemType(): Int = ScheduleItemType.SchedulePeriod.ordinal

    override fun getData(): Any = this
}
