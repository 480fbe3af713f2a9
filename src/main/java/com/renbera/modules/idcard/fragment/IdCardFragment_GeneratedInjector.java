package com.renbera.modules.idcard.fragment;

/**
 * Members injection entry point for IdCardFragment. The injected fields are filled when this method is
 * called.
 */
public interface IdCardFragment_GeneratedInjector {
  /**
   * Hilt_IdCardFragment.inject calls this at most once per fragment, guarded by its injected flag.
   */
  void injectIdCardFragment(IdCardFragment idCardFragment);
}
