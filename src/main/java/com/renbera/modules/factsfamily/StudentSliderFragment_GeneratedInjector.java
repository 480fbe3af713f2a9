package com.renbera.modules.factsfamily;

/**
 * Members injection entry point for StudentSliderFragment. The injected fields are filled when this method is
 * called.
 */
public interface StudentSliderFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per fragment instance.
   */
  void injectStudentSliderFragment(StudentSliderFragment studentSliderFragment);
}
