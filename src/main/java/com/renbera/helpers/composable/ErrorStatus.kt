/*
 * Compose blocks for empty and error states. ErrorStatus stacks a spacer, a circled icon and
 * centered text in a column, and GeneralError fills it with the error triangle and red text.
 */
package com.renbera.helpers.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_light_30
import com.renbera.general.composeconfig.style.red_light

/**
 * A state message (in messageTextColor) under its icon in a circle, placed verticalPercent of the
 * available height down.
 */
@Composable
fun ErrorStatus(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    message: String,
    messageTextColor: Color = grey_dark_15,
    verticalPercent: Float = 0.2f,
    alpha: Float = 1f
) {
    // The caller's modifier comes first, then full width and 24 dp of side padding so long
    // messages stay off the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fraction applies to the height the Column is given, so 0.2 starts the icon a fifth
        // of the way down.
        Spacer(Modifier.fillMaxHeight(verticalPercent))
        // An 80 dp circle around a centered 40 dp icon leaves 20 dp of margin on each side.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(grey_light_30, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services skip the icon. alpha dims only
            // the icon, not the circle or the text.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .alpha(alpha)
            )
        }
        Text(
            text = message,
            modifier = Modifier.padding(top = 16.dp),
            color = messageTextColor,
            textAlign = TextAlign.Center,
            style = appTypography.bodyMedium
        )
    }
}

/**
 * The error shown for a failure without its own state; an empty message shows the generic text.
 */
@Composable
fun GeneralError(modifier: Modifier = Modifier, message: String? = null) {
    // The arguments are positional and must follow ErrorStatus's order: modifier, icon, message,
    // color. verticalPercent and alpha keep their defaults.
    ErrorStatus(
        modifier,
        R.drawable.ic_error_triangle,
        if (message.isNullOrEmpty()) stringResource(R.string.loading_page_error_message) else message,
        red_light
    )
}
