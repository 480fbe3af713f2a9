/*
 * Hosts the behavior screen in a fragment: the overrides give the inherited base its view model
 * class, this fragment as scope and the inflated binding, and ComposableContent passes the
 * inherited viewModel to BehaviorScreen.
 */
package com.renbera.modules.factsfamily.behavior.fragment

import androidx.compose.runtime.Composable
import com.renbera.general.databinding.FragmentBehaviorBinding
import com.renbera.modules.factsfamily.behavior.view.screens.BehaviorScreen
import com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaviorFragment : Hilt_BehaviorFragment<BehaviorViewModel, FragmentBehaviorBinding>() {

    override fun getViewModelClass(): Class<BehaviorViewModel> = BehaviorViewModel::class.java
    override fun getViewModelScope(): BehaviorFragment = this

    override fun getBindings(): FragmentBehaviorBinding = FragmentBehaviorBinding.inflate(layoutInflater)

    /**
     * No setup is needed here; all UI comes from ComposableContent.
     */
    override fun onInitializeFragment() {}

    @Composable
    override fun ComposableContent() {
        BehaviorScreen(viewModel)
    }
}
