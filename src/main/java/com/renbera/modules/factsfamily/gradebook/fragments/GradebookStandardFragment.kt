/*
 * Shows grade details for one standard by rendering GradebookStandardScreen with the standard,
 * selected term and student taken from the fragment's navigation arguments.
 */
package com.renbera.modules.factsfamily.gradebook.fragments

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.renbera.general.R
import com.renbera.general.databinding.FragmentGradeDetailBinding
import com.renbera.modules.factsfamily.gradebook.view.screens.GradebookStandardScreen
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradebookStandardFragment :
    Hilt_GradebookStandardFragment<GradebookViewModel, FragmentGradeDetailBinding>() {
    override fun getViewModelScope(): GradebookStandardFragment = this
    override fun getBindings(): FragmentGradeDetailBinding {
        return FragmentGradeDetailBinding.inflate(layoutInflater)
    }

    override fun getFragmentTitle(): String {
        return getString(R.string.grade_details)
    }

    override fun getViewModelClass(): Class<GradebookViewModel> = GradebookViewModel::class.java

    /**
     * Lazy delegate that reads the fragment's argument bundle on first access, which happens when
     * ComposableContent runs.
     */
    private val args by navArgs<GradebookStandardFragmentArgs>()

    @Composable
    override fun ComposableContent() {
        GradebookStandardScreen(args.standard, args.selectedTerm, args.student)
    }
}
