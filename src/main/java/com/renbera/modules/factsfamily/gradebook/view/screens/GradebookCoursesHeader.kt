/*
 * Draws the heading row above the gradebook's course list. A class label takes all the spare width
 * and a grade label sits at the right. Both use one semibold small style on a light grey band.
 */
package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_30

/**
 * The column headings above the course rows.
 */
@Composable
internal fun GradebookCoursesHeader() {
    // One style shared by both labels, so they match in size and weight.
    val style = appTypography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(grey_light_30)
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        // Weight 1f makes the class label fill whatever width the grade label leaves, pushing the
        // grade label to the end.
        Text(stringResource(R.string.report_card_table_class_header), Modifier.weight(1f), grey_dark_15, style = style)
        // The 26dp end padding adds to the row's own 10dp, keeping the grade label 36dp in from
        // the right edge.
        Text(stringResource(R.string.report_card_table_grade_header), Modifier.padding(end = 26.dp), grey_dark_15, style = style)
    }
}
