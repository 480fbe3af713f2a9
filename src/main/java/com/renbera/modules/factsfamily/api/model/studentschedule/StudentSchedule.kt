package com.renbera.modules.factsfamily.api.model.studentschedule

import com.google.gson.annotations.SerializedName

/**
 * One of a student's schedules (templates), with its details and days.
 */
class StudentSchedule {
    @SerializedName("title")
    var title: String? = null

    /**
     * Each field is null when the JSON leaves it out.
     */
    @SerializedName("details")
    var details: StudentScheduleDetails? = null

    @SerializedName("scheduleDays")
    var scheduleDays: List<ScheduleDay>? = null
}
