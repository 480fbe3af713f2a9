/*
 * Shows a bottom sheet listing calendar names taken from its arguments. Tapping one sends the name
 * to the CalendarEventViewModel handed in through initViewModel and dismisses the sheet.
 * initViewModel has to be called before the view is created: without it the highlighted entry
 * falls back to "All Calendars" and taps only dismiss.
 */
package com.renbera.modules.calendarfeed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.databinding.FragmentCalendarFilterBinding
import com.renbera.modules.calendarfeed.adapter.CalendarFilterAdapter
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarFilterBottomSheetFragment : Hilt_CalendarFilterBottomSheetFragment() {
    /**
     * A plain field, so a recreated fragment holds null until initViewModel is called again.
     */
    private var viewModel: CalendarEventViewModel? = null

    fun initViewModel(
        vm: CalendarEventViewModel
    ) {
        this.viewModel = vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentCalendarFilterBinding.inflate(inflater, container, false)

        // Yields null when there are no arguments or the key is absent; the sheet then shows an
        // empty list.
        val calendarList = if (arguments != null) {
            arguments?.getStringArrayList("calendar-filter-option-list")
        } else null

        if(calendarList != null) {

            // Selecting a calendar updates the shared view model and closes the sheet
            val calendarAdapter = CalendarFilterAdapter(
                calendarList,
                requireContext(),
                viewModel?.selectedCalendar?.value ?: "All Calendars",
            ) {
                // Skipped when no view model was set, though dismiss still runs.
                viewModel?.selectCalendar(it)
                dismiss()
            }

            binding.calendarFilterRecyclerview.apply {
                adapter = calendarAdapter
                // A vertical list, one row per calendar name.
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        // The root is returned even when no adapter was attached.
        return binding.root
        }
    }
