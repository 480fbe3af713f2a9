package com.renbera.modules.modulepage.fragment;

/**
 * Members injection entry point for ModulePageFragment. The injected fields are filled when this method is
 * called.
 */
public interface ModulePageFragment_GeneratedInjector {
  /**
   * Reached only from Hilt_ModulePageFragment.inject(), at most once per instance.
   */
  void injectModulePageFragment(ModulePageFragment modulePageFragment);
}
