/*
 * Hosts the announcements list screen. It hands the injected AnnouncementsViewModel to the Compose
 * content and sends that screen's navigation requests to the fragment.
 */
package com.renbera.modules.factsfamily.announcements.view.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections

import com.renbera.general.databinding.FragmentAnnouncementsBinding
import com.renbera.modules.factsfamily.announcements.view.screens.AnnouncementsScreen
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment<AnnouncementsViewModel, FragmentAnnouncementsBinding>() {

    @Composable
    override fun ComposableContent() {
        // The screen builds the NavDirections itself, and the fragment only carries out the
        // navigation.
        AnnouncementsScreen(viewModel) { navDirections: NavDirections ->
            navigateToAnotherFragment(navDirections)
        }
    }

    override fun onInitializeFragment() {
    }

    /**
     * This override is empty, so loading-state changes show no UI from the fragment.
     */
    override fun showLoadingUI(loadingStatus: Boolean) { }

    override fun getViewModelClass(): Class<AnnouncementsViewModel> = AnnouncementsViewModel::class.java

    override fun getViewModelScope() = this

    override fun getBindings() = FragmentAnnouncementsBinding.inflate(layoutInflater)
}
