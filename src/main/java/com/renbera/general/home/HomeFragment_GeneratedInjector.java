package com.renbera.general.home;

/**
 * Members injection entry point for HomeFragment. The injected fields are filled when this method is
 * called.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Called from Hilt_HomeFragment.inject, at most once per fragment.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
