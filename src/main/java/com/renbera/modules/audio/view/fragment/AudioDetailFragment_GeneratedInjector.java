package com.renbera.modules.audio.view.fragment;

/**
 * Members injection entry point for AudioDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface AudioDetailFragment_GeneratedInjector {
  /**
   * Called once per fragment, from Hilt_AudioDetailFragment.inject through the generated
   * component.
   */
  void injectAudioDetailFragment(AudioDetailFragment audioDetailFragment);
}
