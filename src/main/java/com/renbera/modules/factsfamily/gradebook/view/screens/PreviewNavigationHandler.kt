package com.renbera.modules.factsfamily.gradebook.view.screens

import androidx.navigation.NavDirections

/**
 * Dummy navigation handler used by preview mode.
 */
internal val PreviewNavigationHandler: (NavDirections) -> Unit = {}
