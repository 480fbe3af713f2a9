package com.renbera.modules.factsfamily.api.model.studentschedule

import com.google.gson.annotations.SerializedName

/**
 * A day of a schedule, for example "Monday", with its periods.
 */
class ScheduleDay {
    @SerializedName("header")
    var header: String? = null

    /**
     * Null, not empty, when the JSON lists no items for the day.
     */
    @SerializedName("items")
    var items: List<ScheduleItem>? = null
}
