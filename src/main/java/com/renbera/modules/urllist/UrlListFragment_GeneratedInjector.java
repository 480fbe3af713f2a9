package com.renbera.modules.urllist;

/**
 * Members injection entry point for UrlListFragment. The injected fields are filled when this method is
 * called.
 */
public interface UrlListFragment_GeneratedInjector {
  /**
   * Called from inject() when the fragment first attaches.
   */
  void injectUrlListFragment(UrlListFragment urlListFragment);
}
