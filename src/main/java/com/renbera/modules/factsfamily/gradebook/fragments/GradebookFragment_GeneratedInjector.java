package com.renbera.modules.factsfamily.gradebook.fragments;

/**
 * Members injection entry point for GradebookFragment. The injected fields are filled when this method is
 * called.
 */
public interface GradebookFragment_GeneratedInjector {
  /**
   * Called once from Hilt_GradebookFragment.inject(), on its component cast to this type.
   */
  void injectGradebookFragment(GradebookFragment gradebookFragment);
}
