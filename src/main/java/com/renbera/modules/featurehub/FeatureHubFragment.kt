/*
 * Shows the child features of one feature as a vertical list and passes a tapped child to
 * navigateToAnotherFeature. The feature id comes from the navigation arguments and is looked up
 * through appSetupManager when the fragment initializes. The children of that feature then feed a
 * FeatureHubAdapter.
 */
package com.renbera.modules.featurehub

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.databinding.FragmentFeatureHubBinding
import com.renbera.general.viewmodels.FeatureViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureHubFragment : Hilt_FeatureHubFragment() {

    private val args: FeatureHubFragmentArgs by navArgs()

    override fun getViewModelClass() = FeatureViewModel::class.java
    override fun getViewModelScope() = this

    override fun getBindings(): FragmentFeatureHubBinding {
        return FragmentFeatureHubBinding.inflate(layoutInflater)
    }

    override fun onInitializeFragment() {
        val feature = appSetupManager.getSingleFeature(args.featureId)
        // If no feature matches the id, no adapter is set and the list stays empty. A null child
        // list gives an adapter with zero rows.
        feature?.let {
            setupList(it.childFeatures)
        }
    }

    private fun setupList(childFeatures: List<AppFeature>?) {
        val adapter = FeatureHubAdapter(requireContext(), childFeatures) { featureItem ->
            navigateToAnotherFeature(featureItem)
        }
        binding.groupFeatureRecyclerView.adapter = adapter
        binding.groupFeatureRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

}
