/*
 * Shows the report card screen inside a fragment. It injects SharedPreferences through Hilt and
 * gives them, with the fragment's view model, to ReportCardScreen, whose navigation requests are
 * sent back to navigateToAnotherFragment.
 */
package com.renbera.modules.factsfamily.reportcards.view.fragment

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import com.renbera.general.databinding.FragmentReportCardsBinding
import com.renbera.modules.factsfamily.reportcards.view.screens.ReportCardScreen
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportCardsFragment : Hilt_ReportCardsFragment() {
    
    /**
     * Hilt fills this by field injection; because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    
    override fun getViewModelScope(): ReportCardsFragment = this
    
    override fun getViewModelClass(): Class<ReportCardsViewModel> = ReportCardsViewModel::class.java
    
    override fun getBindings(): FragmentReportCardsBinding {
        return FragmentReportCardsBinding.inflate(layoutInflater)
    }
    
    @Composable
    override fun ComposableContent() {
        ReportCardScreen(viewModel, sharedPreferences) {
            navigateToAnotherFragment(it)
        }
    }
}
