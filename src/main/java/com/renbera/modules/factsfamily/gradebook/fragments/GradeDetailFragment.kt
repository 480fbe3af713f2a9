/*
 * Shows the details of one assignment grade. It reads the term, assignment and student that the
 * grade-detail action put into its bundle, then renders them with GradeDetailScreen in Compose
 * together with a GradebookViewModel.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.renbera.general.R
import com.renbera.general.databinding.FragmentGradeDetailBinding
import com.renbera.modules.factsfamily.gradebook.view.screens.GradeDetailScreen
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradeDetailFragment :
    Hilt_GradeDetailFragment<GradebookViewModel, FragmentGradeDetailBinding>() {
    /**
     * navArgs reads the arguments bundle lazily, on first access, using the keys
     * ClassDetailFragmentDirections wrote.
     */
    private val args: GradeDetailFragmentArgs by navArgs()
    override fun getViewModelClass(): Class<GradebookViewModel> = GradebookViewModel::class.java

    override fun getViewModelScope(): GradeDetailFragment = this

    override fun getBindings(): FragmentGradeDetailBinding =
        FragmentGradeDetailBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.grade_details)

    @Composable
    override fun ComposableContent() {
        // The arguments are read when this content is composed.
        GradeDetailScreen(args.selectedTerm, args.assignment, args.student, viewModel)
    }
}
