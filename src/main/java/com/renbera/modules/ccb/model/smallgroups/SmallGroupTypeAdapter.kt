/*
 * Converts between XML and SmallGroup for TikXml. Reading builds an empty SmallGroup and, for each
 * child element, looks up a binder by tag name in a map filled once in the constructor; writing
 * emits one child element per non-null property. Text properties are copied as text content, while
 * the item_id element is handed in both directions to the ItemInfo adapter taken from the config.
 * At each point, config.exceptionOnUnreadXml decides whether unknown attributes, elements or text
 * throw an IOException or are skipped. In this adapter's own attribute loops, attribute names
 * starting with xmlns are skipped even in strict mode.
 */
package com.renbera.modules.ccb.model.smallgroups

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The only state is the binder map, which is only read after construction, so one instance can
 * parse many documents in turn.
 */
class `SmallGroup$$TypeAdapter` : TypeAdapter<SmallGroup> {
    /**
     * Keys are exact, case-sensitive tag names, and fromXml treats a miss in this map as an
     * unknown element. Each binder receives the SmallGroup that fromXml is building and sets one
     * property on it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<SmallGroup?>> = HashMap()

    /**
     * Registers 27 binders: 26 read the element's text into a String property, and item_id
     * delegates to the ItemInfo adapter. A tag added to SmallGroup needs both an entry here and a
     * block in toXml; otherwise it is treated as unknown on read and dropped on write.
     */
    constructor() {
        // Binds <area_name>. The loop below drains every attribute on the child element first, so
        // each one has been consumed or rejected before nextTextContent runs.
        this.childElementBinders["area_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                // Example: <area_name lang="en">North</area_name> throws under
                // exceptionOnUnreadXml(true) and sets areaName to North otherwise, while
                // <area_name xmlns="urn:a">North</area_name> sets North in both modes.
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // value is never null here because fromXml passes the instance it created. If the
                // same tag appears twice, the later text overwrites the earlier one.
                value!!.areaName = reader.nextTextContent()
            }
        }
        // Fills meetTimeName with the same attribute handling; no trimming or parsing of the text
        // is done here.
        childElementBinders["meet_time_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.meetTimeName = reader.nextTextContent()
            }
        }
        // The date stays a String and no format is checked, so any text, even one that is not a
        // date, is stored as is.
        childElementBinders["date"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.date = reader.nextTextContent()
            }
        }
        // Fills eventDescription. Unlike description, this property has no unescaping getter, so
        // HTML entities in its text reach callers as read.
        childElementBinders["event_description"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.eventDescription = reader.nextTextContent()
            }
        }
        // The setter stores the text as read, and SmallGroup's getter later runs unescapeHtml4 on
        // it. For example, text read as &lt;b&gt; is returned to callers as <b>.
        childElementBinders["description"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.description = reader.nextTextContent()
            }
        }
        // group_type and group_type_name are separate tags that fill separate properties; neither
        // is derived from the other here.
        childElementBinders["group_type"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.groupType = reader.nextTextContent()
            }
        }
        // Fills leaderEmail as plain text; no address format is checked.
        childElementBinders["leader_email"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.leaderEmail = reader.nextTextContent()
            }
        }
        // Although it is an id, status_id is stored as a String, so leading zeros or non-numeric
        // text survive unchanged.
        childElementBinders["status_id"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.statusId = reader.nextTextContent()
            }
        }
        // Fills eventType. Its attribute check runs before the text is read, so in strict mode a
        // stray attribute aborts the parse before eventType is set.
        childElementBinders["event_type"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.eventType = reader.nextTextContent()
            }
        }
        // Fills messagingType. A missing <messaging_type> element leaves the property null, since
        // binders run only for tags that actually occur.
        childElementBinders["messaging_type"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.messagingType = reader.nextTextContent()
            }
        }
        // Fills ownerEmailPrimary from its own tag, separately from leader_email; an owner and a
        // leader address can both be present.
        childElementBinders["owner_email_primary"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.ownerEmailPrimary = reader.nextTextContent()
            }
        }
        // The tag here is plain id. item_id is a different element with its own binder below, so
        // the two never overwrite each other.
        childElementBinders["id"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.id = reader.nextTextContent()
            }
        }
        // Fills membershipType with the raw text; no check against any set of allowed values is
        // made here.
        childElementBinders["membership_type"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.membershipType = reader.nextTextContent()
            }
        }
        // Fills ownerName, independent of leaderName; the two can differ or coincide.
        childElementBinders["owner_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.ownerName = reader.nextTextContent()
            }
        }
        // Unlike the text binders, this one has no attribute loop: the ItemInfo adapter receives
        // the reader inside <item_id> and handles that element's attributes and children itself.
        childElementBinders["item_id"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                // The adapter is looked up from config on every <item_id>, so whatever ItemInfo
                // adapter that config holds is the one used.
                val typeAdapter: TypeAdapter<ItemInfo> =
                    config.getTypeAdapter<ItemInfo>(ItemInfo::class.java)
                // A second <item_id> replaces the ItemInfo from the first rather than merging with
                // it.
                value!!.itemInfo = typeAdapter.fromXml(reader, config)
            }
        }
        // Fills groupName; name, event_name and grouping_name are other tags and do not affect it.
        childElementBinders["group_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.groupName = reader.nextTextContent()
            }
        }
        // Fills leaderName, independent of the leader_email and leader_phone tags.
        childElementBinders["leader_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.leaderName = reader.nextTextContent()
            }
        }
        // Day and time arrive as separate text tags (meet_day_name and meet_time_name); nothing
        // here combines them.
        childElementBinders["meet_day_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.meetDayName = reader.nextTextContent()
            }
        }
        // end_time, start_time and event_duration are read independently; no consistency between
        // them is checked.
        childElementBinders["end_time"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.endTime = reader.nextTextContent()
            }
        }
        // The duration is kept as text, so no unit or number conversion happens here.
        childElementBinders["event_duration"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.eventDuration = reader.nextTextContent()
            }
        }
        // The phone text is kept as received, formatting included.
        childElementBinders["leader_phone"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.leaderPhone = reader.nextTextContent()
            }
        }
        // Fills startTime. Because children may arrive in any order, it can be set before or after
        // end_time without effect.
        childElementBinders["start_time"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.startTime = reader.nextTextContent()
            }
        }
        // Fills name, a tag separate from group_name, event_name and grouping_name, each of which
        // goes to its own property.
        childElementBinders["name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.name = reader.nextTextContent()
            }
        }
        // Fills eventName; event_type and event_description are bound by their own entries above.
        childElementBinders["event_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.eventName = reader.nextTextContent()
            }
        }
        // Fills location as free text; no structure is parsed from it.
        childElementBinders["location"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.location = reader.nextTextContent()
            }
        }
        // Fills groupTypeName, which sits beside groupType without being checked against it.
        childElementBinders["group_type_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.groupTypeName = reader.nextTextContent()
            }
        }
        // This is the last registered binder. Registration order does not affect parsing, since
        // lookups go by tag name.
        childElementBinders["grouping_name"] = object : ChildElementBinder<SmallGroup?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: SmallGroup?) {
                while (reader.hasAttribute()) {
                    val unreadAttributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$unreadAttributeName' at path ${reader.getPath()}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value!!.groupingName = reader.nextTextContent()
            }
        }
    }

    /**
     * Builds a fresh SmallGroup, then consumes the current element's own attributes, its child
     * elements and any stray text. Once the reader reports neither an element nor text, it returns
     * the filled instance. Children may come in any order, and absent ones leave their properties
     * null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SmallGroup {
        val value = SmallGroup()
        // These are attributes on the group element itself, such as <smallGroup id="3">. No
        // attribute is mapped, so each one is either rejected or skipped.
        while (reader.hasAttribute()) {
            val unreadAttributeName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !unreadAttributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$unreadAttributeName' at path ${reader.getPath()} to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Worked case with exceptionOnUnreadXml(false):
        // <smallGroup><name>A</name><foo>x</foo>text</smallGroup> binds name to A, skips <foo>
        // whole, skips the text, then finds nothing left and returns.
        while (true) {
            if (reader.hasElement()) {
                // The child must be entered, and its name read, before the lookup, because the tag
                // name is only known at that point.
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<SmallGroup?>? =
                    childElementBinders[elementName]
                if (childElementBinder != null) {
                    // A matched binder reads only the child's content; endElement then closes that
                    // child so the loop resumes at its next sibling.
                    childElementBinder!!.fromXml(reader, config, value)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.getPath() + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skipRemainingElement consumes the rest of the unknown child, so no
                        // endElement call follows in this branch.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the group element, between or around its children, is not
                // mapped to any property.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached at the end of the group's content; this method makes no endElement call
                // for the group element itself.
                return value
            }
        }
    }

    /**
     * Writes value as one element with a child per non-null property, in a fixed order: text
     * properties in declaration order, with item_id written by the ItemInfo adapter between
     * owner_name and group_name. A null value writes nothing, not even an empty element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SmallGroup?, elementNameOverride: String?) {
        if (value != null) {
            // Without an override, the element is named smallGroup. A parent can pass its own tag
            // name, as this method does for item_id.
            if (elementNameOverride == null) {
                writer.beginElement("smallGroup")
            } else {
                writer.beginElement(elementNameOverride)
            }
            // Null properties are omitted rather than written as empty elements, so reading the
            // output back leaves them null again. An empty String still produces an empty
            // <area_name> element.
            if (value!!.areaName != null) {
                writer.beginElement("area_name")
                if (value.areaName != null) {
                    // toString on a String returns the same text, so the value is written as
                    // stored.
                    writer.textContent(value.areaName.toString())
                }
                writer.endElement()
            }
            if (value!!.meetTimeName != null) {
                writer.beginElement("meet_time_name")
                if (value!!.meetTimeName != null) {
                    writer.textContent(value.meetTimeName.toString())
                }
                writer.endElement()
            }
            // date is written back as the same text it was read from, since no parsing happened on
            // read.
            if (value!!.date != null) {
                writer.beginElement("date")
                if (value!!.date != null) {
                    writer.textContent(value.date.toString())
                }
                writer.endElement()
            }
            if (value!!.eventDescription != null) {
                writer.beginElement("event_description")
                if (value!!.eventDescription != null) {
                    writer.textContent(value.eventDescription.toString())
                }
                writer.endElement()
            }
            // This reads through the unescaping getter, so the written text is the unescaped form
            // rather than the stored one; a stored Tom &amp; Jerry is written as Tom & Jerry.
            if (value!!.description != null) {
                writer.beginElement("description")
                if (value!!.description != null) {
                    writer.textContent(value.description.toString())
                }
                writer.endElement()
            }
            if (value!!.groupType != null) {
                writer.beginElement("group_type")
                if (value!!.groupType != null) {
                    writer.textContent(value.groupType.toString())
                }
                writer.endElement()
            }
            if (value!!.leaderEmail != null) {
                writer.beginElement("leader_email")
                if (value!!.leaderEmail != null) {
                    writer.textContent(value.leaderEmail.toString())
                }
                writer.endElement()
            }
            if (value!!.statusId != null) {
                writer.beginElement("status_id")
                if (value!!.statusId != null) {
                    writer.textContent(value.statusId.toString())
                }
                writer.endElement()
            }
            if (value!!.eventType != null) {
                writer.beginElement("event_type")
                if (value!!.eventType != null) {
                    writer.textContent(value.eventType.toString())
                }
                writer.endElement()
            }
            if (value!!.messagingType != null) {
                writer.beginElement("messaging_type")
                if (value!!.messagingType != null) {
                    writer.textContent(value.messagingType.toString())
                }
                writer.endElement()
            }
            if (value!!.ownerEmailPrimary != null) {
                writer.beginElement("owner_email_primary")
                if (value!!.ownerEmailPrimary != null) {
                    writer.textContent(value.ownerEmailPrimary.toString())
                }
                writer.endElement()
            }
            // Written as <id>, distinct from the <item_id> element written further down.
            if (value!!.id != null) {
                writer.beginElement("id")
                if (value!!.id != null) {
                    writer.textContent(value.id.toString())
                }
                writer.endElement()
            }
            if (value!!.membershipType != null) {
                writer.beginElement("membership_type")
                if (value!!.membershipType != null) {
                    writer.textContent(value.membershipType.toString())
                }
                writer.endElement()
            }
            if (value!!.ownerName != null) {
                writer.beginElement("owner_name")
                if (value!!.ownerName != null) {
                    writer.textContent(value.ownerName.toString())
                }
                writer.endElement()
            }
            // item_id is the only child not written directly here. The ItemInfo adapter writes the
            // whole element under the name item_id, which matches the key the reading binder
            // expects.
            if (value.itemInfo != null) {
                val typeAdapter: TypeAdapter<ItemInfo> =
                    config.getTypeAdapter<ItemInfo>(ItemInfo::class.java)
                typeAdapter.toXml(writer, config, value.itemInfo, "item_id")
            }
            if (value!!.groupName != null) {
                writer.beginElement("group_name")
                if (value!!.groupName != null) {
                    writer.textContent(value.groupName.toString())
                }
                writer.endElement()
            }
            if (value!!.leaderName != null) {
                writer.beginElement("leader_name")
                if (value!!.leaderName != null) {
                    writer.textContent(value.leaderName.toString())
                }
                writer.endElement()
            }
            if (value!!.meetDayName != null) {
                writer.beginElement("meet_day_name")
                if (value!!.meetDayName != null) {
                    writer.textContent(value.meetDayName.toString())
                }
                writer.endElement()
            }
            if (value!!.endTime != null) {
                writer.beginElement("end_time")
                if (value!!.endTime != null) {
                    writer.textContent(value.endTime.toString())
                }
                writer.endElement()
            }
            if (value!!.eventDuration != null) {
                writer.beginElement("event_duration")
                if (value!!.eventDuration != null) {
                    writer.textContent(value.eventDuration.toString())
                }
                writer.endElement()
            }
            if (value!!.leaderPhone != null) {
                writer.beginElement("leader_phone")
                if (value!!.leaderPhone != null) {
                    writer.textContent(value.leaderPhone.toString())
                }
                writer.endElement()
            }
            if (value!!.startTime != null) {
                writer.beginElement("start_time")
                if (value!!.startTime != null) {
                    writer.textContent(value.startTime.toString())
                }
                writer.endElement()
            }
            // name is written after start_time. The reader accepts any order, so this order only
            // shapes the output.
            if (value!!.name != null) {
                writer.beginElement("name")
                if (value!!.name != null) {
                    writer.textContent(value.name.toString())
                }
                writer.endElement()
            }
            if (value!!.eventName != null) {
                writer.beginElement("event_name")
                if (value!!.eventName != null) {
                    writer.textContent(value.eventName.toString())
                }
                writer.endElement()
            }
            if (value!!.location != null) {
                writer.beginElement("location")
                if (value!!.location != null) {
                    writer.textContent(value.location.toString())
                }
                writer.endElement()
            }
            if (value!!.groupTypeName != null) {
                writer.beginElement("group_type_name")
                if (value!!.groupTypeName != null) {
                    writer.textContent(value.groupTypeName.toString())
                }
                writer.endElement()
            }
            // grouping_name is the last child, after which the closing endElement below ends the
            // group.
            if (value!!.groupingName != null) {
                writer.beginElement("grouping_name")
                if (value!!.groupingName != null) {
                    writer.textContent(value.groupingName.toString())
                }
                writer.endElement()
            }
            // Closes the element begun as smallGroup or under the override name; each child block
            // above has already closed its own element.
            writer.endElement()
        }
    }
}
