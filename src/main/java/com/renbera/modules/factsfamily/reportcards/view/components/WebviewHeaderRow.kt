/*
 * Lays out a white, 5dp-padded header row, vertically centered: a fixed back icon button, then the
 * title, then a caller-chosen action icon button. The caller supplies both click handlers, the
 * action icon's drawable resource id and its description. Both icons are 24dp and tinted
 * grey_dark_20.
 */
package com.renbera.modules.factsfamily.reportcards.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_20

/**
 * Header over a web page or document: back on the left, the title in the middle and one action
 * icon on the right.
 */
@Composable
fun WebviewHeaderRow(
    title: String,
    onBackPressBlock: () -> Unit,
    onIconClickBlock: () -> Unit,
    @DrawableRes icon: Int,
    iconDescription: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 5.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button always uses R.drawable.back_icon and the fixed description "back".
        IconButton(onClick = onBackPressBlock) {
            Icon(
                painter = painterResource(R.drawable.back_icon),
                contentDescription = "back",
                modifier = Modifier.size(24.dp),
                tint = grey_dark_20
            )
        }
        // Weight 1f gives the title all the width the two icon buttons leave, which keeps them
        // pinned to the edges. A long title stays on one line and ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // icon must be a drawable resource id, because painterResource loads it.
        IconButton(onClick = onIconClickBlock) {
            Icon(
                painter = painterResource(icon),
                contentDescription = iconDescription,
                modifier = Modifier.size(24.dp),
                tint = grey_dark_20
            )
        }
    }
}
