/*
 * Turns a per-item content-type function into an index-based one through items[index]. An
 * out-of-range index throws.
 */
package com.renbera.modules.factsfamily.behavior.view.screens

class ItemContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items.get(index))
}
