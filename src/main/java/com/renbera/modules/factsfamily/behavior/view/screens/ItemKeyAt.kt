/*
 * Turns a per-item key function into an index-based one through items[index]. An out-of-range
 * index throws.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int) = key.invoke(items.get(index))
}
