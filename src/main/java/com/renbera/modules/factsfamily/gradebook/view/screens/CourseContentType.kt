package com.renbera.modules.factsfamily.gradebook.view.screens

/**
 * Looks up the content type of the item at the given index.
 */
internal class CourseContentType(
    private val contentType: Any?.() -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Uses the same index as the items call, so it must stay within items.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
