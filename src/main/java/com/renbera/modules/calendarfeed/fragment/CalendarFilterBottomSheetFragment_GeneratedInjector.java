package com.renbera.modules.calendarfeed.fragment;

/**
 * Members injection entry point for CalendarFilterBottomSheetFragment. The injected fields are filled when this method is
 * called.
 */
public interface CalendarFilterBottomSheetFragment_GeneratedInjector {
  /**
   * Called from Hilt_CalendarFilterBottomSheetFragment.inject() on the first attach of each
   * instance.
   */
  void injectCalendarFilterBottomSheetFragment(CalendarFilterBottomSheetFragment calendarFilterBottomSheetFragment);
}
