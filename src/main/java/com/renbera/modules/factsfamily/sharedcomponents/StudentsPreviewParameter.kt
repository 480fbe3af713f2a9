/*
 * Supplies two sample student lists for Compose previews and for `SchoolsPreviewParameter`, which
 * reads the first and last entries. The first list has five students and the second has two.
 * Students vary in which fields are set. Some have a grade level and classes, one has a last name,
 * and one has an empty image string. Previews therefore cover both full and sparse student
 * records.
 */
package com.renbera.modules.factsfamily.sharedcomponents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.renbera.modules.factsfamily.api.model.ClassDetail
import com.renbera.modules.factsfamily.api.model.Student

class StudentsPreviewParameter : PreviewParameterProvider<List<Student>> {
  override val values: Sequence<List<Student>>
    get() = sequenceOf(
      listOf(
        Student().apply {
          // George and Olive are the only students given `gradeLevel` and `classes`. All others
          // leave these fields at their defaults.
          firstName = "George"
          image = "https://photos.example/pictures/student-1.png"
          gradeLevel = "11"
          classes = mutableListOf(
            ClassDetail().apply {
              name = "Algebra II"
              academicYear = "2023-2024"
            }
          )
        },
        Student().apply {
          firstName = "Silas"
          image = "https://photos.example/pictures/student-2.jpeg"
        },
        Student().apply {
          firstName = "Melanie"
          image = "https://photos.example/pictures/student-3.png"
        },
        Student().apply {
          firstName = "William"
          // An empty image string gives previews a student with no picture URL.
          image = ""
        },
        Student().apply {
          // This is the only student with `lastName` set.
          firstName = "Olive"
          lastName = "Garden"
          image = "https://cdn2.myminifactory.com/assets/object-assets/63ecbbf62d46a/images/720X720-borzoi-3.jpg"
          gradeLevel = "2"
          classes = mutableListOf(
            ClassDetail().apply {
              name = "Math"
              academicYear = "2023-2024"
            }
          )
        },
      ),
      listOf(
        Student().apply {
          // William appears in both lists, so the second school's preview shares one student with
          // the first.
          firstName = "William"
          image = ""
        },
        Student().apply {
          firstName = "Sam"
          image = "https://photos.example/pictures/student-4.jpeg"
        },
      ),
    )
}
