/*
 * Semantics block for a tab's title text, setting its content description to "tabText" plus the
 * index, e.g. "tabText1".
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class TabTextSemantics(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "tabText$index"
    }
}
