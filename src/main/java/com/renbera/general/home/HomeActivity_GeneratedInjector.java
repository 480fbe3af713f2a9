package com.renbera.general.home;

/**
 * Members injection entry point for HomeActivity. The injected fields are filled when this method is
 * called.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Called from Hilt_HomeActivity.inject, at most once per activity.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
