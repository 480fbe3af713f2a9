package com.renbera.modules.system.fragment;

/**
 * Members injection entry point for SystemSettingsFragment. The injected fields are filled when this method is
 * called.
 */
public interface SystemSettingsFragment_GeneratedInjector {
  /**
   * Called from inject() on the first attach only.
   */
  void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment);
}
