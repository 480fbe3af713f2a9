package com.renbera.modules.calendarfeed.fragment;

/**
 * Members injection entry point for CalendarEventFragment. The injected fields are filled when this method is
 * called.
 */
public interface CalendarEventFragment_GeneratedInjector {
  /**
   * Called from Hilt_CalendarEventFragment.inject() on the first attach of each instance.
   */
  void injectCalendarEventFragment(CalendarEventFragment calendarEventFragment);
}
