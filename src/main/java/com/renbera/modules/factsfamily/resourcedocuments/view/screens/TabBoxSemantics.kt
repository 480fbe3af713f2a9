/*
 * Semantics block for the Box around each tab, labelling it by index, so index 1 gets the content
 * description "tabBox1".
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class TabBoxSemantics(private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "tabBox$index"
    }
}
