package com.renbera.modules.calendarfeed.fragment;

/**
 * Members injection entry point for CalendarDetailsFragment. The injected fields are filled when this method is
 * called.
 */
public interface CalendarDetailsFragment_GeneratedInjector {
  /**
   * Called from Hilt_CalendarDetailsFragment.inject() on the first attach of each instance.
   */
  void injectCalendarDetailsFragment(CalendarDetailsFragment calendarDetailsFragment);
}
