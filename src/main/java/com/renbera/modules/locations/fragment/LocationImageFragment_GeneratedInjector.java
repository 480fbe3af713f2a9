package com.renbera.modules.locations.fragment;

/**
 * Members injection entry point for LocationImageFragment. The injected fields are filled when this method is
 * called.
 */
public interface LocationImageFragment_GeneratedInjector {
  /**
   * Reached only from Hilt_LocationImageFragment.inject(), at most once per instance.
   */
  void injectLocationImageFragment(LocationImageFragment locationImageFragment);
}
