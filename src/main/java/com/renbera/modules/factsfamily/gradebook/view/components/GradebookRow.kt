/*
 * Lays out one course as a tappable row: a weighted column with the course name over the teacher
 * name, then the grade, then a chevron icon, with a divider beneath. A null name, teacher or grade
 * renders as empty text, so a course with missing data still yields a row of the same shape.
 */
package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.general.composeconfig.style.grey_divider
import com.renbera.modules.factsfamily.api.model.gradebook.Course

/**
 * A course of the gradebook: its name and teacher, and its current grade; a tap opens the course.
 */
@Composable
fun GradebookRow(course: Course, onClick: (Course) -> Unit) {
    // The click and semantics sit on the outer Column, so the whole row, divider included, is the
    // tap target. onClick receives the same course this row was drawn from.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick(course) }
        .semantics { contentDescription = "course${course.courseId}" }) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the names only the width left after the grade and icon are
            // measured, so long names wrap instead of pushing the grade off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = course.courseName ?: "",
                    color = grey_dark_20,
                    style = appTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                Text(text = course.teacherName ?: "", color = grey_dark_15, style = appTypography.bodySmall)
            }
            Text(
                text = course.grade ?: "",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = grey_dark_20,
                style = appTypography.bodyMedium
            )
            // The chevron is tinted grey_dark_10 and has its own content description, but taps on
            // it are handled by the outer Column's clickable.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_med_gray),
                contentDescription = stringResource(R.string.to_assignment_detail_arrow_content_description),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(16.dp),
                tint = grey_dark_10
            )
        }
        // The divider is inside the clickable Column, so it spans the full width under every row,
        // including the last.
        HorizontalDivider(color = grey_divider)
    }
}
