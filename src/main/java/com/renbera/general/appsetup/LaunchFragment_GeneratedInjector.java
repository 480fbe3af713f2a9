package com.renbera.general.appsetup;

/**
 * Members injection entry point for LaunchFragment. The injected fields are filled when this method is
 * called.
 */
public interface LaunchFragment_GeneratedInjector {
  /**
   * Called from Hilt_LaunchFragment.inject(), which runs it at most once per fragment instance.
   */
  void injectLaunchFragment(LaunchFragment launchFragment);
}
