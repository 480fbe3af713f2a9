/*
 * Composes a white, full-screen, vertically scrolling column with a semibold grey title from
 * resources above the comment text passed in.
 */
package com.renbera.modules.factsfamily.reportcards.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_15

/**
 * The whole text of one report card comment.
 */
@Composable
fun FullCommentScreen(comment: String) {
    // Scroll comes before padding, so the 20dp inset sits inside the scrolled content and moves
    // with the text, while the white background covers the whole area behind it; a long comment
    // scrolls instead of being cut off.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(20.dp)
    ) {
        Text(
            text = stringResource(R.string.report_cards_comment_title),
            style = appTypography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            color = grey_dark_15
        )
        // The fixed description "fullComment" names this node the same way whatever the comment
        // says, so it can be found by that description.
        Text(
            text = comment,
            style = appTypography.bodyLarge,
            modifier = Modifier
                .padding(top = 10.dp)
                .semantics { contentDescription = "fullComment" }
        )
    }
}
