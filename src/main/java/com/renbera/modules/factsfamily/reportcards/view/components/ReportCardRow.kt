/*
 * Renders one report card as a tappable row showing class names, instructor and grade, with a
 * collapsible comment panel beneath it. ReportCardRow holds the expanded flag and fills in
 * defaults for missing fields. It passes a toggle callback to MainReportCardBox and shows
 * CommentBox only while expanded. The toggle, the chevron rotation and the "see full comment" link
 * all depend on whether the card has a non-empty comment.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.renbera.general.composeconfig.style.blue_link
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_40
import com.renbera.modules.factsfamily.api.model.reportcards.ReportCard

@Composable
internal fun ReportCardRow(
    reportCard: ReportCard,
    expanded: Boolean = false,
    fullCommentOnClick: () -> Unit
) {
    val density = LocalDensity.current
    // rememberSaveable keeps the flag across recreation, so `expanded` only seeds the first
    // composition and later changes to that argument are ignored.
    val (isExpanded, setIsExpanded) = rememberSaveable { mutableStateOf(value = expanded) }
    // The same arrow drawable is rotated, 90° when collapsed and 270° when expanded, so its
    // direction reflects the state.
    val angle = if (isExpanded) 270f else 90f

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = 5.dp
            )
    ) {
        Column {
            val className = reportCard.className ?: ""
            // The readable name falls back to the raw class name, then to an empty string, so a
            // card with only className shows that name in both title lines.
            val classNameReadable = reportCard.classNameReadable ?: reportCard.className ?: ""
            val instructorName = reportCard.instructorName ?: ""
            val grade = reportCard.grade ?: "N/A"
            val hasComment = !reportCard.comment.isNullOrEmpty()
            MainReportCardBox(
                className = className,
                classNameReadable = classNameReadable,
                instructorName = instructorName,
                grade = grade,
                angle = angle,
                toggleIsExpanded = {
                    if(!reportCard.comment.isNullOrEmpty())
                        setIsExpanded(!isExpanded)
                },
                hasComment = hasComment
            )

            // Density converts the 40dp start height into pixels for the expand animation;
            // collapsing uses the default vertical shrink.
            AnimatedVisibility(visible = isExpanded,
                exit = shrinkVertically(),
                enter = expandVertically(
                    initialHeight = {
                        -density.run { 40.dp.roundToPx() }
                    })
            ) {
                val comment = reportCard.comment ?: ""
               // The comment is non-null here because of the fallback above; tapping the link is
               // forwarded unchanged to the caller's callback.
               CommentBox(comment = comment, fullCommentOnClick = { fullCommentOnClick() })
            }
        }
    }
}

// Cuts the string to limit - 1 characters once it reaches the limit.
private fun getLimitCharacterString(limit: Int, stringValue: String): String {
    // Example: with limit 7, "ABCDEFG" (length 7) becomes "ABCDEF", while "ABCDEF" (length 6) is
    // returned unchanged. The limit must be at least 1, because limit 0 would make the substring
    // end -1.
    return if (stringValue.length >= limit) stringValue.substring(
        0,
        limit - 1
    ) else stringValue
}

/**
 * Draws the collapsed part of the row: a text column, a grade cell and a chevron slot, split by
 * weights of 6, 3 and 0.5. Both the row click and the chevron button call the same toggle, whose
 * comment guard lives in ReportCardRow.
 */
@Composable
private fun MainReportCardBox(
    className: String,
    classNameReadable: String,
    instructorName: String,
    grade: String,
    angle: Float,
    toggleIsExpanded: () -> Unit,
    hasComment: Boolean
) {
    // The remembered interaction source and bounded ripple give the row a press effect clipped to
    // its own bounds.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple(bounded = true)
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { toggleIsExpanded() }
            )
            .padding(
                horizontal = 5.dp,
                vertical = 10.dp
            )
    ) {

        Column(Modifier
            .weight(6f)
            .align(Alignment.CenterVertically)) {
            // Texts are cut to 254 characters before layout, and a single line with an ellipsis
            // then handles any visual overflow.
            Text(
                text = getLimitCharacterString(255, classNameReadable),
                style = appTypography.bodyLarge.copy(
                    fontWeight = FontWeight(700),
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
                modifier = Modifier
                    .semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = getLimitCharacterString(255, className),
                style = appTypography.bodySmall.copy(
                    fontWeight = FontWeight.Light
                ),
                modifier = Modifier
                    .semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Instructor names are cut at 49 characters, and the grey colour sets them apart from
            // the class names above.
            Text(
                text = getLimitCharacterString(50, instructorName),
                style = appTypography.bodySmall.copy(
                    color = grey_dark_15,
                    fontWeight = FontWeight.Light,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
                modifier = Modifier
                    .semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Grades of 7 or more characters are cut to 6, and the text is centred in its weight-3
        // cell.
        Text(
            text = getLimitCharacterString(7, grade),
            style = appTypography.bodyLarge.copy(
                fontWeight = FontWeight.W700
            ),
            modifier = Modifier
                .weight(3f)
                .align(Alignment.CenterVertically)
                .semantics { },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // A single modifier is shared by the button and the spacer, so the chevron slot has the
        // same width whether or not a comment exists, and the grade columns line up from row to
        // row.
        val modifier = Modifier
            .weight(.5f)
            .size(24.dp)
            .align(Alignment.CenterVertically)
        if(hasComment){
            IconButton(
                onClick = { toggleIsExpanded() },
                modifier = modifier
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow),
                    contentDescription = stringResource(id = R.string.report_card_comment_chevron),
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(angle),
                    tint = grey_dark_10
                )
            }
        }else{
            // Without a comment the slot stays empty, so nothing suggests the row can expand.
            Spacer(
                modifier = modifier
            )
        }
    }
}

/**
 * Shows the comment, limited to four lines, and adds a "see full comment" link once the text
 * reaches that limit. The line count is only known after layout, so the first pass never shows the
 * link.
 */
@Composable
private fun CommentBox(
    comment: String,
    fullCommentOnClick: () -> Unit
) {
    // The count starts at 0 and is set in onTextLayout. The state change triggers a recomposition
    // that can then add the link.
    var numberOfLines by remember { mutableStateOf(0) }
    // The outer 5dp padding acts as a margin around the rounded grey background, and the inner
    // 10dp padding insets the text from it.
    Box(
        Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .background(grey_light_40, RoundedCornerShape(4.dp))
            .padding(10.dp)
    ) {
        Column {
            Text(
                text = stringResource(id = R.string.report_cards_comment_title),
                style = appTypography.bodySmall.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = Modifier
                    .semantics { },
                color = grey_dark_15
            )
            Text(
                text = comment,
                style = appTypography.bodySmall.copy(
                    fontWeight = FontWeight.Light
                ),
                modifier = Modifier
                    .semantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                    onTextLayout = {
                        val lineCount = it.lineCount
                        numberOfLines = lineCount
                    }
            )

            // A count of 4 covers both a comment of exactly four lines and a longer one that was
            // cut off, so the link also appears when nothing was hidden.
            if (numberOfLines >= 4) {
                val interactionSource = remember { MutableInteractionSource() }
                val indication = rememberRipple(bounded = true)
                Text(
                    text = stringResource(id = R.string.see_full_comment),
                    style = appTypography.bodySmall.copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier
                        .padding(
                            top = 10.dp
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = { fullCommentOnClick() }
                        )
                        .semantics { },
                    color = blue_link
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewReportCardRow(
    @PreviewParameter(ReportCardsPreviewParameter::class) reportCards: List<ReportCard>
) {
    // Uses the first card from the preview parameter's list with a no-op callback.
    ReportCardRow(
        reportCard = reportCards[0], fullCommentOnClick = {}
    )
}

@Preview
@Composable
fun PreviewReportCardRowWithShortComment(
    @PreviewParameter(ReportCardsPreviewParameter::class) reportCards: List<ReportCard>
) {
    // Indexes the second card, so the preview provider's list must hold at least two items.
    ReportCardRow(
        reportCard = reportCards[1], fullCommentOnClick = {}
    )
}
