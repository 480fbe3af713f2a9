package com.renbera.modules.contentonly;

/**
 * Members injection entry point for ContentOnlyFragment. The injected fields are filled when this method is
 * called.
 */
public interface ContentOnlyFragment_GeneratedInjector {
  /**
   * Called from Hilt_ContentOnlyFragment.inject, whose injected flag limits it to one call.
   */
  void injectContentOnlyFragment(ContentOnlyFragment contentOnlyFragment);
}
