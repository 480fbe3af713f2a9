/*
 * Maps an element's type attribute and text content to ItemInfo and writes them back. Anything
 * else, whether attributes or child elements, is skipped, or it throws IOException when
 * config.exceptionOnUnreadXml is on.
 */
package com.renbera.modules.ccb.model.smallgroups

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * XML adapter for ItemInfo: the type attribute and the element's text, the id.
 */
class `ItemInfo$$TypeAdapter` : TypeAdapter<ItemInfo> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): ItemInfo {
        val value = ItemInfo()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (attributeName == "type") {
                value.type = reader.nextAttributeValue()
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class.")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements are never mapped: in strict mode the first one fails the read, otherwise
        // it is skipped whole.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                reader.nextElementName()
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element at path '${reader.getPath()}' to java class.")
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                // Text split into several pieces by child elements leaves only the last piece,
                // since each assignment replaces id.
                value.id = reader.nextTextContent()
            } else {
                return value
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: ItemInfo?, elementNameOverride: String?) {
        if (value != null) {
            // With no override the element is named itemInfo; a null type or id is left out.
            writer.beginElement(elementNameOverride ?: "itemInfo")
            value.type?.let { writer.attribute("type", it) }
            value.id?.let { writer.textContent(it) }
            writer.endElement()
        }
    }
}
