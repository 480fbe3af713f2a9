package com.renbera.modules.factsfamily.studentschedule.fragment;

/**
 * Members injection entry point for EnrolledCoursesFragment. The injected fields are filled when this method is
 * called.
 */
public interface EnrolledCoursesFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectEnrolledCoursesFragment(EnrolledCoursesFragment enrolledCoursesFragment);
}
