/*
 * Semantics block for a Tab itself, setting its content description to "tab" plus the index, such
 * as "tab0".
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class TabSemantics(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "tab$index"
    }
}
