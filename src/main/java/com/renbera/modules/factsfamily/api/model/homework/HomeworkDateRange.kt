package com.renbera.modules.factsfamily.api.model.homework

import org.joda.time.DateTime

/**
 * One week of homework and notes; start and end are exclusive bounds.
 */
class HomeworkDateRange(
    var start: DateTime?,
    var end: DateTime?,
    var homework: List<HomeworkDetail>?,
    var notes: List<NoteDetail>?
)
