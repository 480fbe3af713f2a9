/*
 * Shows the class detail Compose screen inside a Hilt-injected fragment. It inflates its view
 * binding, takes its title from a string resource, and passes the navigation arguments (term,
 * course, student and school) with the GradebookViewModel to ClassDetailScreen. Navigation
 * requests from the screen are passed on to navigateToAnotherFragment.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.renbera.general.R
import com.renbera.general.databinding.FragmentClassDetailBinding
import com.renbera.modules.factsfamily.gradebook.view.screens.ClassDetailScreen
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClassDetailFragment : Hilt_ClassDetailFragment<GradebookViewModel, FragmentClassDetailBinding>() {
    /**
     * navArgs reads the fragment's arguments bundle lazily, on first access, which here happens in
     * ComposableContent.
     */
    private val args: ClassDetailFragmentArgs by navArgs()

    override fun getBindings(): FragmentClassDetailBinding {
        return FragmentClassDetailBinding.inflate(layoutInflater)
    }

    override fun getFragmentTitle(): String {
        return getString(R.string.class_details)
    }

    @Composable
    override fun ComposableContent() {
        ClassDetailScreen(
            args.selectedTerm,
            args.course,
            args.student,
            args.school,
            viewModel,
            navigateToAnotherScreen = {
                navigateToAnotherFragment(it)
            }
        )
    }

    override fun getViewModelClass(): Class<GradebookViewModel> {
        return GradebookViewModel::class.java
    }

    /**
     * Returns the fragment itself as the owner used for the view model's scope.
     */
    override fun getViewModelScope(): ClassDetailFragment {
        return this
    }
}
