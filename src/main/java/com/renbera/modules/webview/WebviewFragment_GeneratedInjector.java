package com.renbera.modules.webview;

/**
 * Members injection entry point for WebviewFragment. The injected fields are filled when this method is
 * called.
 */
public interface WebviewFragment_GeneratedInjector {
  void injectWebviewFragment(WebviewFragment webviewFragment);
}
