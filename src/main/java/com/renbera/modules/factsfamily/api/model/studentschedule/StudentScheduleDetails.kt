/*
 * Holds the details shown above a schedule, read by Gson from JSON. Each property is filled from
 * the key in its SerializedName annotation and stays null when that key is absent. Locker numbers
 * and their combinations come as two pairs.
 */
package com.renbera.modules.factsfamily.api.model.studentschedule

import com.google.gson.annotations.SerializedName

/**
 * The year and term, grade, homeroom and lockers shown with a schedule.
 */
class StudentScheduleDetails {
    @SerializedName("yearTerm")
    var yearTerm: String? = null

    @SerializedName("grade")
    var grade: String? = null

    @SerializedName("instructor")
    var instructor: String? = null

    @SerializedName("homeroom")
    var homeroom: String? = null

    @SerializedName("lockerNumberOne")
    var lockerNumberOne: String? = null

    @SerializedName("lockerOneCombo")
    var lockerOneCombo: String? = null

    @SerializedName("lockerNumberTwo")
    var lockerNumberTwo: String? = null

    @SerializedName("lockerTwoCombo")
    var lockerTwoCombo: String? = null
}
