package com.renbera.modules.ccb.model.smallgroups

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml
import java.io.Serializable

/**
 * An item's id and the kind of item it is, from <item_id type="group">12</item_id>.
 */
@Xml
class ItemInfo : Serializable {
    /**
     * Either field stays null when its attribute or text is missing.
     */
    @Attribute
    var type: String? = null

    @TextContent
    var id: String? = null
}
