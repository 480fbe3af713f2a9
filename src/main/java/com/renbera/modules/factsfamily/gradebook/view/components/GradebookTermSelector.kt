/*
 * Draws a term header with a "Term:" label, the selected term's name as a dropdown, the school
 * year and grade text at the right edge, and a divider underneath. Tapping the dropdown sets a
 * local flag that shows a dialog listing every term option. Picking an option passes that term to
 * the caller and then closes the dialog. The selector never changes its own selectedTerm, so the
 * caller has to recompose it with the new term before the label updates.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.gradebook.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.blue_link
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.general.composeconfig.style.grey_divider
import com.renbera.modules.factsfamily.api.model.Term
import com.renbera.modules.factsfamily.sharedcomponents.DropDownSelector
import com.renbera.modules.factsfamily.sharedcomponents.SchoolsPreviewParameter

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GradebookTermSelector(
    selectedTerm: Term,
    termOptions: List<Term>,
    schoolYearAndGrade: String,
    onItemClick: (Term) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Split into a value and a setter, and kept across recompositions, so the dialog starts hidden
    // and stays open or closed between redraws. The flag resets to false if the selector leaves
    // the composition.
    val (shouldShowOptions, setShouldShowOptions) = remember { mutableStateOf(value = false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 15.dp,
                end = 10.dp,
                bottom = 15.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Lays out the label, dropdown, spacer and year text in that order from the start edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "Term: ",
                modifier = Modifier.semantics {
                    // Keeps the label's text out of the accessibility tree while it still shows on
                    // screen.
                    invisibleToUser()
                },
                color = grey_dark_20,
                style = appTypography.bodyLarge.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            // Only opens the dialog here and does not pick a term; selectedTerm.termName is read
            // on each recomposition.
            DropDownSelector(
                text = selectedTerm.termName,
                onClick = { setShouldShowOptions(true) },
                modifier = Modifier.testTag("gradebookTermSelector"),
                color = blue_link,
                fontSize = 17.sp,

            )
            // A weight of 1f takes all the width left over in the row, which pushes the year and
            // grade text to the end edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = schoolYearAndGrade,
                modifier = Modifier.semantics {
                    invisibleToUser()
                },
                color = grey_dark_20,
                textAlign = TextAlign.End,
                style = appTypography.bodyLarge.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
        // Composed inside the column, but when shown it draws in its own dialog window, so it
        // takes no space in this layout. onItemClick is passed through unchanged.
        GradebookTermOptionsDialog(
            options = termOptions,
            shouldDisplay = shouldShowOptions,
            onDismiss = { setShouldShowOptions(false) },
            onOptionClick = onItemClick,
        )
        // Drawn under the row as a 1dp full-width line.
        Divider(
            thickness = 1.dp,
            color = grey_divider,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun GradebookTermOptionsDialog(
    options: List<Term>,
    shouldDisplay: Boolean,
    onDismiss: () -> Unit,
    onOptionClick: (Term) -> Unit,
) {
    // While the flag is false nothing is composed, so the dialog is removed entirely rather than
    // hidden.
    if (shouldDisplay) {
        // Back presses and taps outside the dialog come through here and clear the flag through
        // onDismiss.
        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .testTag("termsDialog"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Builds one tappable row per term in list order, and an empty list leaves an
                // empty white column. clickable comes before padding, so the padded area is
                // tappable and the ripple covers it. A tap reports the term first and only then
                // dismisses.
                options.forEach { term ->
                    Text(
                        text = term.termName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = true),
                                onClick = {
                                    onOptionClick(term)
                                    onDismiss()
                                },
                            )
                            .padding(10.dp)
                            .semantics {
                                invisibleToUser()
                                // Built from termId, so a term whose id is 4 gets "Term Option 4".
                                contentDescription = "Term Option ${term.termId}"
                            },
                        fontSize = 15.sp,
                        style = appTypography.headlineSmall,
                    )
                }
            }
        }
    }
}

/**
 * Uses the first school from the first preview value and marks its third term as selected, so that
 * school needs at least three terms or terms[2] throws.
 */
@Preview
@Composable
fun GradebookTermSelectorPreview() {
    val schools = SchoolsPreviewParameter().values.first()
    val terms = schools.first().terms
    GradebookTermSelector(
        selectedTerm = terms[2],
        termOptions = terms,
        schoolYearAndGrade = "2022-2023 2nd Grade",
        onItemClick = {}
    )
}
