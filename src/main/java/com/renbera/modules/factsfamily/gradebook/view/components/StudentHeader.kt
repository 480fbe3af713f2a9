/*
 * Renders a student header: a 64dp circular avatar next to a column with the first name above a
 * row of term, academic year and formatted grade level. With preview set, a bundled drawable
 * replaces the Glide load. Otherwise Glide loads student.image and shows a placeholder while
 * loading and on failure. The academic year comes from the student's first class when it has one,
 * else from today's date through generateAcademicYear. PreviewStudentHeader drives the header with
 * sample data.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.modules.factsfamily.api.model.Student
import com.renbera.modules.factsfamily.gradebook.FactsFamilyUtils
import com.renbera.modules.factsfamily.sharedcomponents.StudentsPreviewParameter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import org.joda.time.DateTime

/**
 * The opt-in is required because invisibleToUser, used on every text below, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StudentHeader(student: Student, selectedTerm: String, preview : Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth()) {
        val style = appTypography.headlineSmall.copy(
            letterSpacing = 0.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
        // In preview mode no image request is made, so the header can render without a network or
        // image loader.
        if (preview) {
            Image(
                painterResource(R.drawable.checkin_profile_placeholder),
                contentDescription = "avatar",
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit,
            )
        } else {
            // Loading and failure show the same placeholder, so a missing or broken image looks
            // the same as one still loading.
            GlideImage(
                imageModel = { student.image },
                loading = {
                    Image(
                        painterResource(R.drawable.facts_profile_placeholder),
                        contentDescription = "placeholderImage${student.firstName}",
                        modifier = Modifier.size(64.dp)
                    )
                },
                failure = {
                    Image(
                        painterResource(R.drawable.facts_profile_placeholder),
                        contentDescription = "placeholderImage${student.firstName}",
                        modifier = Modifier.size(64.dp)
                    )
                },
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape),
                imageOptions = ImageOptions(contentScale = ContentScale.Crop)
            )
        }
        // Weight 1f gives the text column all the row width left after the 64dp avatar.
        Column(modifier = Modifier
            .weight(1f)
                .padding(start = 15.dp)
                .align(Alignment.CenterVertically)) {
            Text(modifier = Modifier
                    .padding(bottom = 5.dp)
                    .semantics {
                        // This and the other three texts are hidden from accessibility services,
                        // so a screen reader gets no text from this header.
                        invisibleToUser()
                    },
                     text = student.firstName, style = style
            )
            Row(modifier = Modifier) {
                Text(
                    text = selectedTerm, style = style,
                    modifier = Modifier
                        .semantics {
                            invisibleToUser()
                        }
                )
                // A Spacer with 3dp padding on every side measures 6dp by 6dp, giving a 6dp gap
                // between the texts.
                Spacer(modifier = Modifier.padding(3.dp))

                // Only the first class is consulted. An empty list, a null first entry or a null
                // academicYear on it all fall back to the generated year.
                val academicYear = if (student.classes.isNotEmpty()) {
                    student.classes.first()?.let { it.academicYear ?: generateAcademicYear() }
                        ?: generateAcademicYear()
                } else {
                    generateAcademicYear()
                }

                Text(
                    text = academicYear,
                    style = style,
                    modifier = Modifier
                        .semantics {
                            invisibleToUser()
                        }
                )
                Spacer(modifier = Modifier.padding(3.dp))
                Text(
                    text = FactsFamilyUtils.formatGradeLevelString(student.gradeLevel),
                    style = style,
                    modifier = Modifier
                        .semantics {
                            invisibleToUser()
                        }
                )
            }
        }
    }

    // This spacer is outside the Row, so it adds 16dp of space after the header in the caller's
    // layout.
    Spacer(modifier = Modifier.padding(8.dp))
}

// Academic years run from July; before July the current year is the second half.
private fun generateAcademicYear(): String {
    // Joda months run 1 to 12, so January to June of year Y give "(Y-1)-Y" and July onward give
    // "Y-(Y+1)". For example, month 3 of 2030 gives "2029-2030".
    return if (DateTime.now().monthOfYear < 7) {
        "${DateTime.now().minusYears(1).year().asString}-${DateTime.now().year().asString}"
    } else {
        "${DateTime.now().year().asString}-${DateTime.now().plusYears(1).year().asString}"
    }
}

@Preview
@Composable
fun PreviewStudentHeader() {
    // Takes the last student of the first sample list with term "Q3". preview keeps its default
    // false, so the Glide path runs.
    StudentHeader(StudentsPreviewParameter().values.first().last(), "Q3")
}
