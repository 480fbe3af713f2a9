package com.renbera.modules.factsfamily.behavior.fragment;

/**
 * Members injection entry point for BehaviorFragment. The injected fields are filled when this method is
 * called.
 */
public interface BehaviorFragment_GeneratedInjector {
  /**
   * Called once from Hilt_BehaviorFragment.inject(), on its component cast to this type.
   */
  void injectBehaviorFragment(BehaviorFragment behaviorFragment);
}
