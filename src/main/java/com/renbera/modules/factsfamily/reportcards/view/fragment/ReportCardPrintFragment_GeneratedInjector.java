package com.renbera.modules.factsfamily.reportcards.view.fragment;

/**
 * Members injection entry point for ReportCardPrintFragment. The injected fields are filled when this method is
 * called.
 */
public interface ReportCardPrintFragment_GeneratedInjector {
  /**
   * Called only from inject(), which the injected flag limits to once.
   */
  void injectReportCardPrintFragment(ReportCardPrintFragment reportCardPrintFragment);
}
