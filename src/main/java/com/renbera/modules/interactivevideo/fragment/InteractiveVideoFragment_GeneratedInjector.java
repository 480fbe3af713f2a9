package com.renbera.modules.interactivevideo.fragment;

/**
 * Members injection entry point for InteractiveVideoFragment. The injected fields are filled when this method is
 * called.
 */
public interface InteractiveVideoFragment_GeneratedInjector {
  /**
   * Hilt_InteractiveVideoFragment.inject calls this at most once per fragment, behind its injected
   * flag.
   */
  void injectInteractiveVideoFragment(InteractiveVideoFragment interactiveVideoFragment);
}
