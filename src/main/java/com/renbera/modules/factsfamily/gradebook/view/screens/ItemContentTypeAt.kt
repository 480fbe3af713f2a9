/*
 * Adapts an item-level content-type selector into an index-based one over a fixed list.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
