package com.renbera.modules.factsfamily.gradebook.view.screens

/**
 * Looks up the key of the item at the given index.
 */
internal class CourseKeyLookup(
    private val key: Any?.() -> Any,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if the index is outside items.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
