package com.renbera.modules.factsfamily.api.model.homework

import com.google.gson.annotations.SerializedName
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.homework.adapter.HomeworkItemType
import org.joda.time.DateTime

/**
 * A class note shown as a list row beside the homework of its day.
 */
class NoteDetail : ListItem {
    @SerializedName("html") var html: String = ""
    @SerializedName("courseTitle") var courseTitle: String = ""
    @SerializedName("eventDate") var eventDate: DateTime? = null
    /**
     * Stays -1 when the JSON gives no class id.
     */
    @SerializedName("classId") var classId: Int = -1

    /**
     * Note's ordinal is the row's view type, so reordering HomeworkItemType changes it.
     */
    override fun getItemType(): Int = HomeworkItemType.Note.ordinal

    override fun getData(): Any = this
}
