/*
 * Renders one tappable row in a list of resource documents: a single-line title and a subtitle
 * stacked in a weighted column, then a small open-file icon button. The row and the icon button
 * both call the same onClick callback, so a tap on either has the same effect. The index parameter
 * is built into every content description, so each row's parts get distinct labels such as
 * "resourceDocumentItemTitle3". A preview shows one row with very long text to show how it
 * truncates.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.resourcedocuments.view.components

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15

@Composable
fun ResourceDocumentItem(
    title: String,
    subtitle: String,
    index: Int,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition, which keeps the press state during a
    // gesture.
    val interactionSource = remember { MutableInteractionSource() }
    // bounded = true keeps the ripple inside the row's bounds, and Color.Unspecified lets the
    // ripple use the default content color.
    val rippleIndication = rememberRipple(bounded = true, color = Color.Unspecified)

    // Modifier order matters here: background and clickable come before padding, so the white fill
    // and the tap area both include the 10 dp vertical padding.
    Row(
        modifier = Modifier
            .background(Color.White)
            .clickable(interactionSource = interactionSource, indication = rippleIndication, onClick = onClick)
            .padding(vertical = 10.dp)
            .semantics(mergeDescendants = false) {
                // With index 2, the row gets the label "resourceDocumentItem2". mergeDescendants =
                // false keeps the children's labels separate.
                contentDescription = "resourceDocumentItem$index"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all the width left after the spacer and icon, so long
        // text shrinks instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A plain TextView is used so the single-line title can be ellipsized in the middle
            AndroidView(factory = { context ->
                TextView(context).apply {
                    // The factory runs once, when the view is created, so the styling set here
                    // stays fixed afterwards.
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.MIDDLE
                    // The update block also sets the title, so a changed title reaches the
                    // existing TextView on recomposition.
                    text = title
                    // Turning off the extra font padding brings the title's height closer to the
                    // Compose subtitle beneath it.
                    includeFontPadding = false
                    // Compose semantics do not reach inside a View, so the label is set on the
                    // TextView itself.
                    contentDescription = "resourceDocumentItemTitle$index"
                    typeface = ResourcesCompat.getFont(
                        context,
                        R.font.sf_pro_display_semibold
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.dark_grey_20))
                }
            }, update = {
                it.text = title
            })
            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = "resourceDocumentItemSubtitle$index"
                },
                text = subtitle,
                color = grey_dark_15,
                fontWeight = FontWeight.Normal,
                style = appTypography.bodySmall
            )
        }
        // Padding with no size gives 10 dp on each side, which makes a 20 dp gap between the text
        // and the icon.
        Spacer(modifier = Modifier.padding(10.dp))
        // The button is 18 dp, the same size as its image, and is centered vertically while the
        // text stays at the top.
        IconButton(
            modifier = Modifier
                .size((18.dp))
                .align(Alignment.CenterVertically)
                .semantics(mergeDescendants = false) {
                    contentDescription = "openFileIconButton$index"
                },
            onClick = onClick
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.open_file_icon
                ),
                contentDescription = "openFileIcon$index",
                modifier = Modifier
                    .size((18.dp))
            )
        }
    }
}

@Preview
@Composable
fun ResourceDocumentItemPreview() {
    Column(modifier = Modifier) {
        // The trailing empty lambda is passed by position as onClick.
        ResourceDocumentItem(
            title = "The fluorescent moonbeams danced upon the tranquil meadow, casting an ethereal glow that painted the grassy expanse in shimmering hues of silver and sapphire, while a gentle breeze whispered secrets through the fragrant blossoms, weaving tales of forgotten lands and ancient mysteries.",
            subtitle = "The fluorescent moonbeams danced upon the tranquil meadow, casting an ethereal glow that painted the grassy expanse in shimmering hues of silver and sapphire, while a gentle breeze whispered secrets through the fragrant blossoms, weaving tales of forgotten lands and ancient mysteries.",
            index = 0,
            { }
        )
    }
}
