/*
 * Holds one homework entry read from JSON by Gson and shown as a list item whose data is the entry
 * itself. The two with-methods return separate copies whose displayDate is the assigned or due
 * date, so one entry can appear under both dates.
 */
package com.renbera.modules.factsfamily.api.model.homework

import com.renbera.helpers.DateTimeAdapter
import com.renbera.helpers.ListItem
import com.renbera.modules.factsfamily.homework.adapter.HomeworkItemType
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class HomeworkDetail : ListItem {
    @SerializedName("dateAssigned") var dateAssigned: DateTime? = null
    @SerializedName("dateDue") var dateDue: DateTime? = null
    @SerializedName("description") var description: String = ""
    @SerializedName("subject") var subject: String = ""
    /**
     * Stays -1 when the JSON gives no classId.
     */
    @SerializedName("classId") var classId: Int = -1
    @SerializedName("title") var title: String? = null
    @Transient var assigned: Boolean = false
    @Transient var due: Boolean = false
    
    @Transient
    var displayDate : DateTime = DateTime.now()

    override fun getItemType(): Int = HomeworkItemType.Homework.ordinal

    override fun getData(): Any = this

    fun withAssignedDate() : HomeworkDetail {
        val copy = this.deepCopy()
        // Set after copying because the round trip resets displayDate; a null dateAssigned falls
        // back to the current time.
        copy.displayDate = dateAssigned ?: DateTime()
        return copy
    }

    fun withDueDate() : HomeworkDetail{
        val copy = this.deepCopy()
        // Same fallback to the current time for a null dateDue.
        copy.displayDate = dateDue ?: DateTime()
        return copy
    }

    // Copies through a JSON round trip; transient fields are not carried over.
    private fun deepCopy(): HomeworkDetail = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
            .create()
            .let { gson ->
                gson.fromJson(gson.toJson(this), HomeworkDetail::class.java)
            }
}
