package com.renbera.general.switchboard;

/**
 * Members injection entry point for SwitchBoardFragment. The injected fields are filled when this method is
 * called.
 */
public interface SwitchBoardFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the fragment; called once, from inject() on attach.
   */
  void injectSwitchBoardFragment(SwitchBoardFragment switchBoardFragment);
}
