package com.renbera.modules.ccb.model.smallgroups

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * The group service's answer: <ccb_api><response><items><item>…</item></items></response></ccb_api>,
 * each item a group or a list entry.
 */
@Xml(name = "ccb_api")
class CCBResponse {
    /**
     * Stays an empty list when the response has no items element.
     */
    @Path("response/items")
    @Element(name = "item")
    var items: List<SmallGroup> = emptyList()
}
