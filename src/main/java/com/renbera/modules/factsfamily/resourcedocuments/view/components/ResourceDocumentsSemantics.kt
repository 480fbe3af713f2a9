package com.renbera.modules.factsfamily.resourcedocuments.view.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview

/**
 * Describes an element by the text it shows.
 */
fun SemanticsPropertyReceiver.sharedSemanticsUsingText(text: String) {
    // Screen readers and semantics-based tests find the element by exactly this string.
    contentDescription = text
}

/**
 * Preview of a school feature's component on the screen's white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewFactsFamilyScreen
