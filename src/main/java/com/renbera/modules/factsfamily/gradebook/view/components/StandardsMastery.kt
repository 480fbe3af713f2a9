/*
 * Renders a collapsible "Standards Mastery" section whose header row toggles a saved expanded
 * flag. When the flag is set, an animated table lists every Standard through StandardsRow, or
 * shows a placeholder message when the list is null or empty. Taps on a row go to the caller's
 * onStandardClick; the section itself only owns the expanded state. The preview feeds sample lists
 * from StandardsPreviewParameter into the same entry point.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.gradebook.view.components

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
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.grey_divider
import com.renbera.general.composeconfig.style.grey_light_40
import com.renbera.modules.factsfamily.api.model.gradebook.Standard
import com.renbera.modules.factsfamily.gradebook.view.preview.StandardsPreviewParameter

/**
 * The expanded argument only seeds the first composition; after that the flag lives in saved
 * state, so a later change to the argument does not reset it, while rotation or process recreation
 * keeps the user's choice.
 */
@Composable
fun StandardsMastery(
    standards: List<Standard>? = null,
    expanded: Boolean = false,
    onStandardClick: (Standard) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Destructuring gives the current value and a setter, and both the whole header row and
        // the arrow button call the same setter, so either tap flips the flag.
        val (isExpanded, setIsExpanded) = rememberSaveable {
            mutableStateOf(expanded)
        }
        // Density is read here because the initialHeight lambda of expandVertically is not
        // composable and cannot read composition locals itself, yet it needs density to turn dp
        // into pixels.
        val density = LocalDensity.current
        Spacer(modifier = Modifier.padding(5.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(), color = grey_divider
        )
        // The interaction source is remembered so that press state and ripple persist across
        // recompositions instead of being recreated on every frame.
        val interactionSource = remember { MutableInteractionSource() }
        val rippleIndication = rememberRipple(bounded = true)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = rippleIndication
                ) { setIsExpanded(!isExpanded) }
                .background(Color.White)
                .padding(vertical = 10.dp)
        ) {
            // Passing false to PlatformTextStyle turns off extra font padding, which keeps the
            // title's height close to its glyphs inside the 10dp row padding.
            val textStyle = appTypography.bodyMedium.copy(
                fontWeight = FontWeight.Light,
                platformStyle = PlatformTextStyle(false)
            )
            // The weights 9.8 and 0.5 split the row width, so the title takes about 95 percent of
            // it (9.8 of 10.3) and the arrow button takes the rest.
            Column(
                modifier = Modifier
                    .weight(9.8f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = "Standards Mastery",
                    modifier = Modifier.semantics { heading() },
                    color = grey_dark_15,
                    style = textStyle,
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            IconButton(
                onClick = { setIsExpanded(!isExpanded) },
                modifier = Modifier
                    .weight(0.5f)
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // The arrow is drawn at 90 degrees when collapsed and at 270 when expanded, so it
                // points the opposite way after each toggle.
                Icon(
                    painter = painterResource(id = com.renbera.general.R.drawable.arrow),
                    contentDescription = "showStandards",
                    tint = grey_dark_10,
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(if (isExpanded) 270f else 90f)
                )
            }
        }
        AnimatedVisibility(
            visible = isExpanded,
            // The table slides in starting 160dp above its final position
            enter = expandVertically(initialHeight = { with(density) { -160.dp.roundToPx() } }),
            exit = shrinkVertically()
        ) {
            // The standards list and click callback are passed through unchanged, including a null
            // list, which the table handles.
            StandardsMasteryTable(
                Modifier.weight(6f),
                standards,
                onStandardClick
            )
        }
    }
}

/**
 * Draws a fixed two-column header ("Standard", "Grade") and a divider, then either one
 * StandardsRow per item or a single centered placeholder.
 */
@Composable
fun StandardsMasteryTable(
    modifier: Modifier,
    list: List<Standard>?,
    onStandardClick: (Standard) -> Unit
) {
    Column(modifier = modifier) {
        val headerTextStyle = appTypography.bodySmall.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(grey_light_40)
        ) {
            // The weights 4.5 and 1.55 give the Standard column about 74 percent of the header
            // width (4.5 of 6.05).
            Text(
                "Standard",
                modifier = Modifier
                    .weight(4.5f)
                    .padding(start = 20.dp)
                    .semantics { heading() },
                color = grey_dark_15,
                style = headerTextStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                "Grade",
                modifier = Modifier
                    .weight(1.55f)
                    .align(Alignment.CenterVertically)
                    .semantics { heading() },
                color = grey_dark_15,
                style = headerTextStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Divider(
            modifier = Modifier
                .background(grey_light_40)
                .padding(start = 20.dp, end = 10.dp),
            color = grey_divider
        )
        // A null list and an empty list both take the else branch; for example, emptyList() shows
        // the placeholder text rather than an empty table.
        if (list.isNullOrEmpty().not()) {
            list?.forEach {
                // Each row hands back its own Standard, which is forwarded as-is to the caller's
                // callback.
                StandardsRow(standard = it, onRowClick = { stndrd ->
                    onStandardClick(stndrd)
                })
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(grey_light_40),
                contentAlignment = Alignment.Center
            ) {
                // The placeholder is limited to one line and uses the same style as the header.
                Text(
                    "No standards entered by school",
                    modifier = Modifier
                        .semantics { }
                        .padding(vertical = 10.dp),
                    color = grey_dark_15,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = headerTextStyle
                )
            }

        }
    }
}

/**
 * Since expanded defaults to false, the static preview shows only the header until it is tapped in
 * interactive mode, and row clicks do nothing.
 */
@Preview
@Composable
fun PreviewStandardsMasteryHeader(@PreviewParameter(StandardsPreviewParameter::class) standards: List<Standard>) {
    StandardsMastery(standards) {

    }
}
