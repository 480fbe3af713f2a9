/*
 * Supplies preview data for Compose: a single sample list of two schools. Each school takes its
 * students from `StudentsPreviewParameter` and gets four terms. The first school uses that
 * provider's first list and the second uses its last. A new provider is built and its sequence is
 * read on each access to `values`, so every access produces fresh objects.
 */
package com.renbera.modules.factsfamily.sharedcomponents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.api.model.Term

class SchoolsPreviewParameter : PreviewParameterProvider<List<School>> {
  override val values: Sequence<List<School>>
    get() = sequenceOf(
      listOf(
        School().apply {
          schoolName = "Premier Academy"
          // `first()` is the five-student list in `StudentsPreviewParameter`. The cast only
          // changes the static type to fit the `students` property.
          students = StudentsPreviewParameter().values.first() as MutableList<Student>
          terms = mutableListOf(
            Term().apply {
              termName = "Qtr1"
              // Only the first school's terms set `schoolTermId`, with values 375, 380, 381 and
              // 382.
              schoolTermId = 375
            },
            Term().apply {
              termName = "Qtr2"
              schoolTermId = 380
            },
            Term().apply {
              termName = "Qtr3"
              schoolTermId = 381
            },
            Term().apply {
              termName = "Qtr4"
              schoolTermId = 382
            },
          )
        },
        School().apply {
          schoolName = "Premier Pre-School"
          // `last()` is the two-student list, William and Sam.
          students = StudentsPreviewParameter().values.last() as MutableList<Student>
          // These terms set only a name, so `schoolTermId` keeps whatever default `Term` gives it.
          // This lets previews show terms without an id.
          terms = mutableListOf(
            Term().apply {
              termName = "Q1"
            },
            Term().apply {
              termName = "Q2"
            },
            Term().apply {
              termName = "Q3"
            },
            Term().apply {
              termName = "Q4"
            },
          )
        },
      ),
    )
}
