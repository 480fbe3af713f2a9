package com.renbera.modules.factsfamily.gradebook.fragments;

/**
 * Members injection entry point for GradebookStandardFragment. The injected fields are filled when this method is
 * called.
 */
public interface GradebookStandardFragment_GeneratedInjector {
  /**
   * Called once from Hilt_GradebookStandardFragment.inject(), on its component cast to this type.
   */
  void injectGradebookStandardFragment(GradebookStandardFragment gradebookStandardFragment);
}
