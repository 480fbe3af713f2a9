package com.renbera.modules.factsfamily.attendance.view.fragment;

/**
 * Members injection entry point for AttendanceFragment. The injected fields are filled when this method is
 * called.
 */
public interface AttendanceFragment_GeneratedInjector {
  /**
   * Hilt_AttendanceFragment calls this once, on first attach, through the generated component.
   */
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
