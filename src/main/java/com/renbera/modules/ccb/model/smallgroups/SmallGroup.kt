/*
 * Holds one small-group record read from XML. Each annotated property is filled from the child
 * element with the matching tag, and item_id is read as a nested ItemInfo element. The class is
 * also Parcelable, but parceling goes through Java serialization of the whole object rather than
 * field-by-field writes, so the Serializable and Parcelable sides share one representation.
 */
package com.renbera.modules.ccb.model.smallgroups

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable
import org.apache.commons.text.StringEscapeUtils

@Xml
class SmallGroup() : Serializable, Parcelable {
    @PropertyElement(name = "area_name")
    var areaName: String? = null

    @PropertyElement(name = "meet_time_name")
    var meetTimeName: String? = null

    /**
     * A property element without a name uses the Kotlin property name as its tag, so this one maps
     * to <date>, as the adapter's "date" key shows.
     */
    @PropertyElement()
    var date: String? = null

    @PropertyElement(name = "event_description")
    var eventDescription: String? = null

    // Stored as received; HTML entities are unescaped on read.
    @PropertyElement()
    var description: String? = null
        get() { return StringEscapeUtils.unescapeHtml4(field) }

    @PropertyElement(name = "group_type")
    var groupType: String? = null

    @PropertyElement(name = "leader_email")
    var leaderEmail: String? = null

    @PropertyElement(name = "status_id")
    var statusId: String? = null

    @PropertyElement(name = "event_type")
    var eventType: String? = null

    @PropertyElement(name = "messaging_type")
    var messagingType: String? = null

    @PropertyElement(name = "owner_email_primary")
    var ownerEmailPrimary: String? = null

    @PropertyElement()
    var id: String? = null

    @PropertyElement(name = "membership_type")
    var membershipType: String? = null

    @PropertyElement(name = "owner_name")
    var ownerName: String? = null

    /**
     * This is not a text property: the whole <item_id> element, with its own attributes and
     * children, becomes an ItemInfo.
     */
    @Element(name = "item_id")
    var itemInfo: ItemInfo? = null

    @PropertyElement(name = "group_name")
    var groupName: String? = null

    @PropertyElement(name = "leader_name")
    var leaderName: String? = null

    @PropertyElement(name = "meet_day_name")
    var meetDayName: String? = null

    @PropertyElement(name = "end_time")
    var endTime: String? = null

    @PropertyElement(name = "event_duration")
    var eventDuration: String? = null

    @PropertyElement(name = "leader_phone")
    var leaderPhone: String? = null

    @PropertyElement(name = "start_time")
    var startTime: String? = null

    @PropertyElement()
    var name: String? = null

    @PropertyElement(name = "event_name")
    var eventName: String? = null

    @PropertyElement()
    var location: String? = null

    @PropertyElement(name = "group_type_name")
    var groupTypeName: String? = null

    @PropertyElement(name = "grouping_name")
    var groupingName: String? = null

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // The group is parceled through its serialized form, so every property, itemInfo included,
    // comes back.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Serialization copies the backing field of description, so the stored text stays escaped
        // and the getter unescapes it again after unparceling.
        out.writeSerializable(this)
    }
    /**
     * Parcelable entry point.
     */
    companion object CREATOR : Parcelable.Creator<SmallGroup> {
        override fun createFromParcel(parcel: Parcel): SmallGroup {
            // The cast assumes the parcel holds what writeToParcel wrote; any other serialized
            // object read here fails with a ClassCastException.
            return parcel.readSerializable() as SmallGroup
        }

        override fun newArray(size: Int): Array<SmallGroup?> {
            return arrayOfNulls(size)
        }
    }
}
