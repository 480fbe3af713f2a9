/*
 * Shows a module page as swipeable pages: on initialization it asks the view model for the page
 * URLs at the featureUrl navigation argument, and each list the view model then publishes rebuilds
 * the pager and its tab indicator, while a loading icon follows the loading state.
 */
package com.renbera.modules.modulepage.fragment

import android.view.View
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentModulePageBinding
import com.renbera.modules.modulepage.adapter.ModulePagerAdapter
import com.renbera.modules.modulepage.viewmodel.ModulePageViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModulePageFragment :
    Hilt_ModulePageFragment() {

    private val args: ModulePageFragmentArgs by navArgs<ModulePageFragmentArgs>()

    override fun getViewModelClass(): Class<ModulePageViewModel> =
        ModulePageViewModel::class.java

    override fun getBindings(): FragmentModulePageBinding {
        return FragmentModulePageBinding.inflate(layoutInflater)
    }

    override fun getViewModelScope(): ModulePageFragment {
        return this
    }

    override fun onInitializeFragment() {
        viewModel.pullPageURLs(args.featureUrl)
    }

    override fun initObservers() {
        viewModel.pageURLs.observe(viewLifecycleOwner) {
            // Tabs only appear with two or more pages, so an empty or single-item list hides the
            // indicator.
            if (it.size <= 1) binding.tabIndicator.visibility = View.GONE
            else binding.tabIndicator.visibility = View.VISIBLE
            binding.modulePager.adapter = ModulePagerAdapter(this, it)
            // Every emission makes a new adapter and a new mediator; the empty tab callback leaves
            // tabs unlabeled.
            TabLayoutMediator(binding.tabIndicator, binding.modulePager) { tab, pos -> }.attach()
        }
    }

    override fun showLoadingUI(loadingStatus: Boolean) {
        if (loadingStatus) {
            binding.loadingIcon.visibility = View.VISIBLE
        } else binding.loadingIcon.visibility = View.GONE
    }


}
