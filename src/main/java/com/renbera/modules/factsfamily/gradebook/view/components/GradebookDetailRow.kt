/*
 * Renders one gradebook category as a row with its title and average, plus an animated panel that
 * lists the category's assignments. Expansion is local state inside GradebookDetailRow, seeded
 * from the expanded argument. Either a click on the whole row or on the arrow button flips it, and
 * both are only offered when the category has an average and at least one assignment. Assignment
 * clicks from the nested table go straight to onGradeClick. The two previews render the first and
 * second categories from GradebookCategoryPreviewParameter.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_40
import com.renbera.modules.factsfamily.api.model.gradebook.Assignment
import com.renbera.modules.factsfamily.api.model.gradebook.GradebookCategory
import com.renbera.modules.factsfamily.gradebook.view.preview.GradebookCategoryPreviewParameter

/**
 * The expanded argument only seeds the first value of isExpanded; passing a different value later
 * does not change it, because the remembered state is kept across recompositions.
 */
@Composable
fun GradebookDetailRow(
    category: GradebookCategory,
    expanded: Boolean = false,
    onGradeClick: (assignment: Assignment) -> Unit
) {
    // rememberSaveable also restores the flag after a configuration change, so an opened category
    // stays open on rotation.
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }

    // The same arrow drawable is rotated 90 degrees when collapsed and 270 when expanded, so it
    // flips by half a turn on each toggle.
    val arrowAngle = if (isExpanded) 270f else 90f
    // Density is read here during composition because the initialHeight lambda below is not a
    // composable and cannot read LocalDensity itself.
    val density = LocalDensity.current
    // Both null and "" count as no grade, while any other text, even "0", counts as entered.
    val isGradeEntered = !category.average.isNullOrEmpty()
    val hasAssignments = category.assignments.isNotEmpty()

    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = rememberRipple(
        bounded = true
    )
    // Without an average the row is not clickable and no arrow is shown, even if the category has
    // assignments.
    val isClickable = isGradeEntered && hasAssignments
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(vertical = 15.dp)
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable(interactionSource = interactionSource,
                    indication = rippleIndication,
                    enabled = isClickable, onClick = {
                        if (hasAssignments) {
                            isExpanded = !isExpanded
                        }
                    })

        ) {
            // With fill = false the title may grow up to its weight share but shrinks to its text.
            // Weights are 8, 2.5 and 0.5 when a grade is shown, so on a 330dp row the title gets
            // at most 8/11 of it, 240dp.
            Column(
                modifier = Modifier
                    .weight(8f, false)
                    .align(alignment = Alignment.CenterVertically)
            ) {
                Text(
                    text = category.title ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = appTypography.bodyMedium.copy(platformStyle = PlatformTextStyle(includeFontPadding = false),
                        fontWeight = FontWeight.Light),
                    color = grey_dark_15,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // The tag joins a fixed prefix and the raw title: "Homework" gives
                        // "classFullNameHomework", and a null title gives "classFullNamenull".
                        contentDescription = "classFullName${category.title}"
                    }
                )
            }
            if (isGradeEntered) {
                Text(
                    text = category.average?.let { "$it%" } ?: "",
                    maxLines = 1,
                    style = appTypography.bodyMedium.copy(platformStyle = PlatformTextStyle(includeFontPadding = false),
                        fontWeight = FontWeight.Light),
                    color = grey_dark_15,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(weight = 2.5f, fill = false)
                        .align(alignment = Alignment.CenterVertically)
                        .semantics(mergeDescendants = false) {
                            // Same pattern as the title tag: "Homework" gives "gradeForHomework".
                            contentDescription = "gradeFor" + category.title
                        }
                )
                if (hasAssignments) {
                    // The arrow toggles the same isExpanded as the row click, so both controls
                    // always agree.
                    IconButton(
                        onClick = { isExpanded = !isExpanded },
                        modifier = Modifier
                            .weight(0.5f, false)
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.arrow),
                            contentDescription = stringResource(id = R.string.show_assignments_arrow_content_description),
                            modifier = Modifier
                                .fillMaxSize()
                                .rotate(degrees = arrowAngle),
                            tint = grey_dark_10
                        )
                    }
                }
            } else {
                // Shown when average is null or empty; the label is fixed English text rather than
                // a string resource. Its weight of 5 against the title's 8 gives it at most 5/13
                // of the row.
                Text(
                    text = "Grade Not Entered",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = appTypography.bodyMedium.copy(fontWeight = FontWeight.Light),
                    color = grey_dark_15,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(weight = 5f, fill = false)
                        .align(alignment = Alignment.CenterVertically)
                        .semantics(mergeDescendants = false) {
                        }
                )
            }
        }
        if (hasAssignments) {
            // The panel is only composed when assignments exist, and then its visibility follows
            // isExpanded.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically(
                    initialHeight = { -with(density) { 40.dp.roundToPx() } }
                ),
                exit = shrinkVertically(),
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(vertical = 15.dp)
                        .fillMaxWidth()
                        .background(
                            grey_light_40,
                            RoundedCornerShape(4.dp)
                        )
                ) {

                    // Each tapped assignment is passed to the caller's onGradeClick unchanged.
                    GradebookDetailAssignmentTable(
                        assignments = category.assignments,
                        onGradeClick = { assignment -> onGradeClick(assignment) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun GradebookDetailRowPreview(
    @PreviewParameter(GradebookCategoryPreviewParameter::class) categories: List<GradebookCategory>
) {
    // first() throws if the preview parameter supplies an empty list.
    GradebookDetailRow(category = categories.first(),
        onGradeClick = {})
}

@Preview
@Composable
fun GradebookDetailRowNoAssignmentsPreview(
    @PreviewParameter(GradebookCategoryPreviewParameter::class) categories: List<GradebookCategory>
) {
    // Index 1 needs at least two categories in the preview data; whether that entry has
    // assignments depends only on GradebookCategoryPreviewParameter.
    GradebookDetailRow(category = categories[1],
        onGradeClick = {})
}
