package com.renbera.modules.factsfamily.gradebook.view.screens

import com.renbera.modules.factsfamily.api.model.gradebook.Course

// Course click handler for the preview; does nothing
internal val IgnoreCourse: (Course) -> Unit = { }
