package com.renbera.modules.locations.fragment;

/**
 * Members injection entry point for LocationListFragment. The injected fields are filled when this method is
 * called.
 */
public interface LocationListFragment_GeneratedInjector {
  /**
   * Reached only from Hilt_LocationListFragment.inject(), at most once per instance.
   */
  void injectLocationListFragment(LocationListFragment locationListFragment);
}
