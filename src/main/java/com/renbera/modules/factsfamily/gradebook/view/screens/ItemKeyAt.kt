/*
 * Adapts an item-level key selector into an index-based one; an out-of-range index throws.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
