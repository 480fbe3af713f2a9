package com.renbera.modules.modulepage.fragment;

/**
 * Members injection entry point for ModulePageWebviewFragment. The injected fields are filled when this method is
 * called.
 */
public interface ModulePageWebviewFragment_GeneratedInjector {
  /**
   * Reached only from Hilt_ModulePageWebviewFragment.inject(), at most once per instance.
   */
  void injectModulePageWebviewFragment(ModulePageWebviewFragment modulePageWebviewFragment);
}
