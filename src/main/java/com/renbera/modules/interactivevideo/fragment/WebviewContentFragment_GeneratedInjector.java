package com.renbera.modules.interactivevideo.fragment;

/**
 * Members injection entry point for WebviewContentFragment. The injected fields are filled when this method is
 * called.
 */
public interface WebviewContentFragment_GeneratedInjector {
  /**
   * Hilt_WebviewContentFragment.inject calls this at most once per fragment, behind its injected
   * flag.
   */
  void injectWebviewContentFragment(WebviewContentFragment webviewContentFragment);
}
