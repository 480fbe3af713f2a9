package com.renbera.modules.audio.view.fragment;

/**
 * Members injection entry point for AudioFragment. The injected fields are filled when this method is
 * called.
 */
public interface AudioFragment_GeneratedInjector {
  /**
   * Fills AudioFragment's injected fields on the given instance.
   */
  void injectAudioFragment(AudioFragment audioFragment);
}
