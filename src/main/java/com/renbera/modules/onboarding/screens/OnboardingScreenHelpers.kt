/*
 * Shared pieces for the onboarding screen. They cover test tags for its welcome text, body and two
 * buttons, the Next click handler, the two button labels, and empty navigation callbacks named for
 * previews.
 */
package com.renbera.modules.onboarding.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavDirections
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.modules.onboarding.fragment.OnboardingFragmentDirections

/**
 * Tests find these nodes by the exact tag strings, so renaming a tag breaks those lookups.
 */
fun SemanticsPropertyReceiver.welcomeSemantics() {
    testTag = "onboarding_welcome"
}

fun SemanticsPropertyReceiver.bodySemantics() {
    testTag = "onboarding_text"
}

fun SemanticsPropertyReceiver.nextButtonSemantics() {
    testTag = "onboarding_next_button"
}

fun SemanticsPropertyReceiver.skipButtonSemantics() {
    testTag = "onboarding_skip_button"
}

/**
 * Next leads on to creating the profile, with the profile feature made current when the setup
 * has one.
 */
fun onNextClick(manager: AppSetupManager?, onNavigate: (NavDirections) -> Unit) {
    // With a null manager only the navigation happens. Otherwise the profile feature is made
    // current before navigating to the profile screen.
    manager?.updateCurrentFeature(manager.getProfileFeature())
    onNavigate(OnboardingFragmentDirections.toProfileFragment())
}

@Composable
fun RowScope.nextButtonLabel() {
    Text(text = stringResource(R.string.create_profile_text), color = Color.White)
}

@Composable
fun RowScope.skipButtonLabel() {
    Text(text = stringResource(R.string.no_thanks), color = grey_dark_20)
}

fun previewOnNavigate(direction: NavDirections) {}

fun previewGoBack() {}
