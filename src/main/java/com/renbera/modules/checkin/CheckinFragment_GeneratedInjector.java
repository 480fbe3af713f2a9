package com.renbera.modules.checkin;

/**
 * Members injection entry point for CheckinFragment. The injected fields are filled when this method is
 * called.
 */
public interface CheckinFragment_GeneratedInjector {
  /**
   * Called from Hilt_CheckinFragment.inject, whose injected flag limits it to one call.
   */
  void injectCheckinFragment(CheckinFragment checkinFragment);
}
