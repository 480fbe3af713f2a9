package com.renbera.modules.rss.fragment;

/**
 * Members injection entry point for RSSFragment. The injected fields are filled when this method is
 * called.
 */
public interface RSSFragment_GeneratedInjector {
  /**
   * Called once per instance from inject(), which casts the component to this interface.
   */
  void injectRSSFragment(RSSFragment rSSFragment);
}
