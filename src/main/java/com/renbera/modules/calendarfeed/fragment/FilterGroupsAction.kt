package com.renbera.modules.calendarfeed.fragment

import android.os.Bundle

/**
 * What the header's filter button does on a calendar: opens the filter sheet with the calendar
 * groups, bound to the calendar screen's view model.
 */
class FilterGroupsAction(
    private val groups: List<String>,
    private val fragment: CalendarEventFragment
) : () -> Unit {
    override fun invoke() {
        val sheet = CalendarFilterBottomSheetFragment()
        sheet.arguments = Bundle().apply {
            // putStringArrayList takes only an ArrayList, so groups is copied into one.
            putStringArrayList("calendar-filter-option-list", ArrayList(groups))
        }
        // The sheet is given the calendar screen's view model rather than a view model of its own.
        sheet.initViewModel(fragment.viewModel)
        // The child fragment manager ties the sheet to the calendar fragment's lifecycle.
        sheet.show(fragment.childFragmentManager, "calendar-filter")
    }
}
