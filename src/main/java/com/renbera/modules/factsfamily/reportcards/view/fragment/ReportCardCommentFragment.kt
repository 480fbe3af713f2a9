package com.renbera.modules.factsfamily.reportcards.view.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.renbera.general.databinding.FragmentReportCardCommentBinding
import com.renbera.modules.factsfamily.reportcards.view.screens.FullCommentScreen
import com.renbera.modules.factsfamily.reportcards.viewmodel.ReportCardsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * A Fragment extended from [BaseComposeFragment] that shows the full text of a report card comment.
 */
@AndroidEntryPoint
class ReportCardCommentFragment: Hilt_ReportCardCommentFragment<ReportCardsViewModel, FragmentReportCardCommentBinding>() {

    /**
     * The args are read lazily from the fragment's arguments bundle on first access, so they are
     * only valid once the fragment has been attached.
     */
    private val args: ReportCardCommentFragmentArgs by navArgs()

    /**
     * Configures [binding] for this [BaseFragment]
     */
    override fun getBindings(): FragmentReportCardCommentBinding = FragmentReportCardCommentBinding.inflate(layoutInflater)

    /**
     * Specifies a composable function for this [BaseComposeFragment] to display for this fragment that
     * shows the comment passed in the navigation arguments.
     */
    @Composable
    override fun ComposableContent() {
        // A missing or null comment throws IllegalArgumentException here through fromBundle,
        // rather than showing an empty screen.
        FullCommentScreen(args.comment)
    }

    /**
     * Get the type of [ReportCardsViewModel] for this [BaseFragment].
     */
    override fun getViewModelClass() : Class<ReportCardsViewModel> { return ReportCardsViewModel::class.java }

    /**
     * Get the scope for this [ReportCardsViewModel].
     */
    override fun getViewModelScope(): ReportCardCommentFragment = this

}
