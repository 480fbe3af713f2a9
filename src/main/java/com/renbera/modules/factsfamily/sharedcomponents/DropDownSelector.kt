/*
 * Draws a tappable label followed by a drop-down arrow. The whole row, text and icon together,
 * takes the click. One color tints both parts, so a caller that changes the color keeps the text
 * and the arrow matching.
 */
package com.renbera.modules.factsfamily.sharedcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.blue_link

/**
 * The selected option's text followed by a drop-down arrow; a tap calls onClick.
 */
@Composable
fun DropDownSelector(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = blue_link,
    fontSize: TextUnit = 15.sp
) {
    // Vertical centering keeps the arrow lined up with the text when fontSize differs from the
    // icon's height.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            style = appTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
        // The contentDescription is null, so accessibility services read only the text and treat
        // the arrow as decoration.
        Icon(imageVector = Icons.Sharp.ArrowDropDown, contentDescription = null, tint = color)
    }
}
