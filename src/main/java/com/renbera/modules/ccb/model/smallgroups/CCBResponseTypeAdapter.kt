/*
 * Reads and writes the group service's XML reply by hand. fromXml walks three nested levels with
 * readChildren, going down only into response, then items. It hands each item element to the
 * SmallGroup adapter taken from the config. Every other element, attribute and text is skipped, so
 * unknown content does not fail the read. toXml writes the same three-level shape back, with the
 * SmallGroup adapter writing each item.
 */
package com.renbera.modules.ccb.model.smallgroups

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * XML adapter for CCBResponse: reads each <item> of <response><items> with the SmallGroup adapter
 * and skips everything else.
 */
class `CCBResponse$$TypeAdapter` : TypeAdapter<CCBResponse> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): CCBResponse {
        val value = CCBResponse()
        // Items are collected in document order; a reply with no response or items element yields
        // an empty list.
        val items = mutableListOf<SmallGroup>()
        readChildren(reader) { name ->
            if (name == "response") {
                readChildren(reader) { responseChild ->
                    if (responseChild == "items") {
                        readChildren(reader) { itemsChild ->
                            if (itemsChild == "item") {
                                // The SmallGroup adapter reads the item's contents and must leave
                                // the reader at the item's end, so that endElement in readChildren
                                // closes it.
                                items.add(config.getTypeAdapter<SmallGroup>(SmallGroup::class.java).fromXml(reader, config))
                                true
                            } else false
                        }
                        true
                    } else false
                }
                true
            } else false
        }
        value.items = items
        return value
    }

    /**
     * Goes through the children of the current element; read(name) reads a child it knows and
     * returns true, any other child is skipped.
     */
    private fun readChildren(reader: XmlReader, read: (String) -> Boolean) {
        // Attributes must be consumed before the children can be read; their values are dropped.
        while (reader.hasAttribute()) {
            reader.nextAttributeName()
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                // True means the callback has read the child's body, so only the closing tag
                // remains; false leaves the whole body to skipRemainingElement.
                if (read(elementName)) {
                    reader.endElement()
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                reader.skipTextContent()
            } else {
                // No element or text is left, so the current element's children are done and the
                // caller ends the element.
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: CCBResponse?, elementNameOverride: String?) {
        // A null value writes nothing at all.
        if (value != null) {
            writer.beginElement(elementNameOverride ?: "ccb_api")
            writer.beginElement("response")
            writer.beginElement("items")
            val adapter = config.getTypeAdapter<SmallGroup>(SmallGroup::class.java)
            // Each group is written under the element name item, matching what fromXml looks for.
            value.items.forEach { adapter.toXml(writer, config, it, "item") }
            writer.endElement()
            writer.endElement()
            writer.endElement()
        }
    }
}
