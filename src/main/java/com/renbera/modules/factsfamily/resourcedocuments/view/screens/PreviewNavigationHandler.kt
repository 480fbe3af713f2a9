/*
 * Supplies a navigation callback whose body is empty, so every destination it receives is ignored.
 */
package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import androidx.navigation.NavDirections

/**
 * Handles navigation for the preview.
 */
internal object PreviewNavigationHandler : Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {}
}
