package com.renbera.modules.factsfamily.homework.fragment;

/**
 * Members injection entry point for HomeworkFragment. The injected fields are filled when this method is
 * called.
 */
public interface HomeworkFragment_GeneratedInjector {
  /**
   * Called from inject(), which is guarded to run once per fragment instance.
   */
  void injectHomeworkFragment(HomeworkFragment homeworkFragment);
}
