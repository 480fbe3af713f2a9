/*
 * Renders one announcement as a clickable list row with a 60dp icon slot, three single-line header
 * texts and a plain-text preview of the body capped at three lines. The first header line is
 * chosen by the announcement's runtime subtype. Each text gets a semantics content description
 * built from the announcement id, so each row can be located on its own. The body goes through
 * turnHtmlToText, which parses it as HTML, turns line breaks and special spaces into plain spaces
 * and trims both ends.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.announcements.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.modules.factsfamily.api.model.announcements.Announcement
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncement
import com.skydoves.landscapist.glide.GlideImage

/**
 * The whole row is one click target that calls rowClicked. The only state it holds is the
 * remembered interaction source.
 */
@Composable
fun AnnouncementItem(
    announcement: Announcement,
    rowClicked: () -> Unit
) {

    // Remembered so the same source survives recomposition, because the ripple reads press states
    // from it.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before clickable, so the ripple and touch area cover only the inside of the
    // 15dp/10dp padding. With id 42, the description reads "announcementItem42".
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    bounded = true
                ),
                onClick = { rowClicked() }
            )
            .semantics { contentDescription = "announcementItem${announcement.announcementId}" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The box keeps its 60dp even when there is no icon URL, so the text column stays
            // aligned from row to row.
            Box(
                modifier = Modifier
                    .size(60.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (announcement.iconLargeUrl != null)
                    GlideImage(
                        imageModel = { announcement.iconLargeUrl },
                        modifier = Modifier.fillMaxWidth().fillMaxHeight()
                    )
            }
            // weight(1f) gives this column the width left after the 60dp icon box, and SpaceAround
            // spreads the three lines over the fixed 60dp row height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = 5.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start,
            ) {
                // A school or class announcement shows its own name, or a fixed label if that name
                // is null. Any other Announcement shows its title, so the preview below shows
                // "Premier Academy" on both of the first two lines.
                val firstRow = when (announcement) {
                    is SchoolAnnouncement -> announcement.schoolName ?: "Unknown School"
                    is ClassAnnouncement ->  announcement.className ?: "Unknown Class"
                    else ->  announcement.title ?: "Unknown School"
                }
                Text(
                    text = firstRow,
                    modifier = Modifier.semantics { contentDescription = "announcementBearer${announcement.announcementId}" },
                    style = appTypography.bodyMedium.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    maxLines = 1,
                )
                Text(
                    text = announcement.title ?: "Empty title",
                    modifier = Modifier.semantics { contentDescription = "announcementTitle${announcement.announcementId}" },
                    color = grey_dark_10,
                    style = appTypography.bodySmall.copy(
                        fontWeight = FontWeight.Light, platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    maxLines = 1,
                )
                // beginDate is shown exactly as stored, without any parsing or formatting.
                Text(
                    text = announcement.beginDate ?: "Unknown Date",
                    modifier = Modifier.semantics { contentDescription = "announcementDate${announcement.announcementId}" },
                    color = grey_dark_10,
                    style = appTypography.bodySmall.copy(
                        fontWeight = FontWeight.Light, platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                    maxLines = 1,
                )
            }
        }
        // Padding of 5dp on every side of an empty spacer yields a 10dp vertical gap in the
        // Column.
        Spacer(modifier = Modifier.padding(5.dp))
        // The cleaned body can run to three lines and is cut with an ellipsis beyond that.
        Text(
            text = turnHtmlToText(announcement.text),
            modifier = Modifier.semantics { contentDescription = "announcementPreview${announcement.announcementId}" },
            color = grey_dark_20,
            style = appTypography.bodyMedium.copy(
                fontWeight = FontWeight.Light,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}

/**
 * A null body gives the fixed placeholder text, and parsing is skipped.
 */
private fun turnHtmlToText(html: String?): String {
    return if (html != null) {
        // toString drops all span styling, so only the characters remain.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val str = spanned.toString()

        // Only single characters are swapped, so runs are not collapsed: "Hi\n\nthere" becomes "Hi
        // there" with two spaces.
        val normalized = str
            .replace('\n', ' ')
            .replace('\u00A0', ' ') // non-breaking space
            .replace('\uFFFC', ' ') // object replacement char

        // Trim characters up to and including ' ' from both ends
        var start = 0
        // For an empty string, end is -1, the loop never runs and subSequence(0, 0) returns "".
        var end = normalized.length - 1
        var isStartingFromLeft = true
        // In the first phase, start moves right past leading whitespace. Once it hits a
        // non-whitespace character, the second phase moves end left. For "  ab ", start stops at 2
        // and end at 3. For all-whitespace input, start passes end and the result is empty.
        while (start <= end) {
            val char = if (isStartingFromLeft) normalized[start] else normalized[end]
            // Any char at or below ' ' counts, which covers tabs and other control characters.
            // This is the same rule as Java's String.trim.
            val isWs = char <= ' '
            if (isStartingFromLeft) {
                if (isWs) {
                    start++
                } else {
                    isStartingFromLeft = false
                }
            } else {
                if (isWs) {
                    end--
                } else {
                    break
                }
            }
        }
        // end is inclusive, hence the +1 for the exclusive upper bound.
        normalized.subSequence(start, end + 1).toString()
    } else {
        "Empty Announcement"
    }
}

/**
 * Builds a base Announcement with no icon URL, so the icon box stays empty and the else branch
 * supplies the first line.
 */
@Preview
@Composable
private fun AnnouncementItemPreview() {
    val announcement = Announcement()
    announcement.title = "Premier Academy"
    announcement.beginDate = "02-07-2023"
    announcement.text = "Please click below to complete the Zoo Field Trip"
    AnnouncementItem(announcement) {}
}
