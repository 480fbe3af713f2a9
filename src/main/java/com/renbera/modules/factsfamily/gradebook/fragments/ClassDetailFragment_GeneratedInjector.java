package com.renbera.modules.factsfamily.gradebook.fragments;

/**
 * Members injection entry point for ClassDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface ClassDetailFragment_GeneratedInjector {
  /**
   * Called once from Hilt_ClassDetailFragment.inject(), on its component cast to this type.
   */
  void injectClassDetailFragment(ClassDetailFragment classDetailFragment);
}
