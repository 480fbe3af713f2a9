/*
 * Hosts the gradebook screen as Compose content inside a view-binding fragment wired through Hilt.
 * It supplies the binding, the view model class and its scope, and passes navigation requests from
 * the screen to the fragment.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import androidx.compose.runtime.Composable
import com.renbera.general.databinding.GradebookFragmentBinding
import com.renbera.modules.factsfamily.gradebook.view.screens.GradebookScreen
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradebookFragment :
  Hilt_GradebookFragment<GradebookViewModel, GradebookFragmentBinding>() {

  override fun getBindings() = GradebookFragmentBinding.inflate(layoutInflater)

  override fun getViewModelScope() = this

  override fun getViewModelClass() = GradebookViewModel::class.java

  override fun onInitializeFragment() {

  }

  @Composable
  override fun ComposableContent() {
    // Each NavDirections the screen emits through this callback goes to navigateToAnotherFragment,
    // so navigation leaves the composable by this path.
    GradebookScreen(viewModel) { directions -> navigateToAnotherFragment(directions) }
  }
}
