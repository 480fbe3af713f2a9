/*
 * Maps a list index to the key of the item at that index; an out-of-range index throws.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

internal class BehaviorItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
