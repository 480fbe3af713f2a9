package com.renbera.modules.report.fragment;

/**
 * Members injection entry point for ReportFragment. The injected fields are filled when this method is
 * called.
 */
public interface ReportFragment_GeneratedInjector {
  /**
   * Called once per instance from inject(), which casts the component to this interface.
   */
  void injectReportFragment(ReportFragment reportFragment);
}
