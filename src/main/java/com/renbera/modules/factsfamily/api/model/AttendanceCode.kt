package com.renbera.modules.factsfamily.api.model

import com.google.gson.annotations.SerializedName

/**
 * An attendance code of the school and its name, for example "A", "Absent".
 */
class AttendanceCode {
    /**
     * Both fields are empty, not null, when the JSON leaves them out.
     */
    @SerializedName("code")
    var code: String = ""

    @SerializedName("name")
    var name: String = ""
}
