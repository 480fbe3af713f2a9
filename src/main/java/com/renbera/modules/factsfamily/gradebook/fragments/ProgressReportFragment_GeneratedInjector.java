package com.renbera.modules.factsfamily.gradebook.fragments;

/**
 * Members injection entry point for ProgressReportFragment. The injected fields are filled when this method is
 * called.
 */
public interface ProgressReportFragment_GeneratedInjector {
  /**
   * Called from inject() in Hilt_ProgressReportFragment, at most once per fragment instance.
   */
  void injectProgressReportFragment(ProgressReportFragment progressReportFragment);
}
