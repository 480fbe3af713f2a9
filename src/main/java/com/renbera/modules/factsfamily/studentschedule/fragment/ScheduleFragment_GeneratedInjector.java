package com.renbera.modules.factsfamily.studentschedule.fragment;

/**
 * Members injection entry point for ScheduleFragment. The injected fields are filled when this method is
 * called.
 */
public interface ScheduleFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
