/*
 * Renders the top block of an announcement detail view: a 60dp-high row with an optional remote
 * icon on the left and three single-line texts on the right. The first line's heading is picked by
 * the announcement's concrete subtype. The title and begin date fill the second and third lines.
 * Null fields fall back to placeholder strings, so the header always draws three lines.
 */
package com.renbera.modules.factsfamily.announcements.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.modules.factsfamily.api.model.announcements.Announcement
import com.renbera.modules.factsfamily.api.model.announcements.ClassAnnouncement
import com.renbera.modules.factsfamily.api.model.announcements.SchoolAnnouncement
import com.skydoves.landscapist.glide.GlideImage

/** The header for the selected announcement */
@Composable
fun AnnouncementDetailHeader(
  announcement: Announcement
) {
  // Padding comes before background, so the white fill covers only the inner area and the
  // 15dp/10dp margin stays outside it.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 15.dp, vertical = 10.dp)
      .background(color = Color.Companion.White),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(60.dp)
        .semantics(false) {
          // Passing false as mergeDescendants keeps this label separate from the texts below,
          // which each carry their own description.
          contentDescription = "Announcement detail header"
        },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // The box is a fixed 60dp even when no icon is drawn, so the text column starts at the same
      // offset with or without an image.
      Box(Modifier.size(60.dp), contentAlignment = Alignment.TopStart) {
        // With a null URL nothing is loaded and the box stays as an empty square.
        if (announcement.iconLargeUrl != null) {
          GlideImage(
            imageModel = { announcement.iconLargeUrl },
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
          )
        }
      }
      // weight(1f) gives this column all width left after the 60dp box. SpaceAround spreads the
      // three single-line texts over the 60dp row height.
      Column(
        modifier = Modifier.weight(1f).fillMaxHeight().padding(start = 5.dp),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
      ) {
        // A SchoolAnnouncement whose schoolName is null shows "Unknown School". Any other type
        // falls through to its own title, which the next Text also shows.
        val title = when (announcement) {
          is SchoolAnnouncement -> announcement.schoolName ?: "Unknown School"
          is ClassAnnouncement -> announcement.className ?: "Unknown Class"
          else -> announcement.title ?: "Unknown School"
        }
        Text(
          text = title,
          modifier = Modifier.semantics(false) {
            contentDescription = "Announcement name"
          },
          maxLines = 1,
          style = appTypography.titleSmall.copy(
            fontWeight = FontWeight.Companion.Light,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
          )
        )
        Text(
          text = announcement.title ?: "Empty title",
          modifier = Modifier.semantics(false) {
            contentDescription = "Announcement title name"
          },
          color = grey_dark_10,
          maxLines = 1,
          style = appTypography.bodySmall.copy(
            fontWeight = FontWeight.Companion.Light,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
          )
        )
        // The date is shown exactly as stored, with no parsing or formatting.
        val dateStr = announcement.beginDate ?: "Unknown Date"
        Text(
          text = dateStr,
          modifier = Modifier.semantics(false) {
            contentDescription = "Announcement date name"
          },
          color = grey_dark_10,
          maxLines = 1,
          style = appTypography.bodySmall.copy(
            fontWeight = FontWeight.Companion.Light,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
          )
        )
      }
    }
  }
}

@Preview
@Composable
private fun AnnouncementDetailHeaderPreview() {
  // Create a mock announcement
  val announcement = Announcement().apply {
    announcementId = 12345
    text = "Scooby Dooooo!"
    title = "Scooby and Friends"
    beginDate = "01/24/2023"
  }
  // A plain Announcement takes the else branch, so both the heading and the second line read
  // "Scooby and Friends", and the text field is not shown here.
  AnnouncementDetailHeader(announcement)
}
