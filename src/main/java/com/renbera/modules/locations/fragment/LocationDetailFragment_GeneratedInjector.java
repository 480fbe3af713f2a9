package com.renbera.modules.locations.fragment;

/**
 * Members injection entry point for LocationDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface LocationDetailFragment_GeneratedInjector {
  /**
   * The fragment component must implement this interface for the injection cast to succeed.
   */
  void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment);
}
