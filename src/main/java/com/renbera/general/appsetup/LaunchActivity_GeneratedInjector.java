package com.renbera.general.appsetup;

/**
 * Members injection entry point for LaunchActivity. The injected fields are filled when this method is
 * called.
 */
public interface LaunchActivity_GeneratedInjector {
  /**
   * Called from Hilt_LaunchActivity.inject(), which runs it at most once per activity instance.
   */
  void injectLaunchActivity(LaunchActivity launchActivity);
}
