package com.renbera.modules.factsfamily.reportcards.view.fragment;

/**
 * Members injection entry point for ReportCardCommentFragment. The injected fields are filled when this method is
 * called.
 */
public interface ReportCardCommentFragment_GeneratedInjector {
  /**
   * Called only from inject(), which the injected flag limits to once.
   */
  void injectReportCardCommentFragment(ReportCardCommentFragment reportCardCommentFragment);
}
