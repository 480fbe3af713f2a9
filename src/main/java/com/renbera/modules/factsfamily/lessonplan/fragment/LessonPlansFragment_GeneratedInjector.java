package com.renbera.modules.factsfamily.lessonplan.fragment;

/**
 * Members injection entry point for LessonPlansFragment. The injected fields are filled when this method is
 * called.
 */
public interface LessonPlansFragment_GeneratedInjector {
  /**
   * Called from inject(), which is guarded to run once per fragment instance.
   */
  void injectLessonPlansFragment(LessonPlansFragment lessonPlansFragment);
}
