package com.renbera.modules.factsfamily.api.model.lessonplans

import org.joda.time.DateTime

/**
 * One week of lesson plans; start and end are exclusive bounds.
 */
class LessonPlansDateRange(
    var start: DateTime?,
    var end: DateTime?,
    var lessonPlans: List<LessonPlansDetail>?
)
