package com.renbera.modules.factsfamily.gradebook.fragments;

/**
 * Members injection entry point for GradeDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface GradeDetailFragment_GeneratedInjector {
  /**
   * Called once from Hilt_GradeDetailFragment.inject(), on its component cast to this type.
   */
  void injectGradeDetailFragment(GradeDetailFragment gradeDetailFragment);
}
