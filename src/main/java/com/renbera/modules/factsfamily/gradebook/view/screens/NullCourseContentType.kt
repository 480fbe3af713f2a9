package com.renbera.modules.factsfamily.gradebook.view.screens

/**
 * Content type for every course item; always null.
 */
internal val NullCourseContentType: Any?.() -> Any? = { null }
