package com.renbera.modules.onboarding.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import com.renbera.general.R
import com.renbera.general.databinding.FragmentOnboardingBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.onboarding.screens.OnboardingScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first-run welcome, shown once over Home with the header hidden; leaving it shows the header
 * again.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    override fun getViewModelClass(): Class<FeatureViewModel> = FeatureViewModel::class.java

    override fun getViewModelScope(): OnboardingFragment = this

    override fun getBindings(): FragmentOnboardingBinding = FragmentOnboardingBinding.inflate(layoutInflater)

    /**
     * Blank, since the header that would show it is hidden here.
     */
    override fun getFragmentTitle(): String = ""

    /**
     * The header stays hidden while this screen is up; onDestroyView turns it back on.
     */
    override fun getHeaderVisibility(): Boolean = false

    @Composable
    override fun ComposableContent() {
        OnboardingScreen(
            manager = appSetupManager,
            // Onboarding leaves the back stack, so Back from the next screen returns Home.
            onNavigate = {
                navigateToAnotherFragment(it, NavOptions.Builder().setPopUpTo(R.id.onboardingFragment, true).build())
            },
            goBack = { goBack() }
        )
    }

    override fun onDestroyView() {
        // Restored before the base teardown. Without a home activity there is no header and
        // nothing happens.
        homeActivity?.updateHeaderVisibility(true)
        super.onDestroyView()
    }
}
