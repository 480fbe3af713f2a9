package com.renbera.modules.rss.fragment;

/**
 * Members injection entry point for RSSDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface RSSDetailFragment_GeneratedInjector {
  /**
   * Called once per instance from inject(), which casts the component to this interface.
   */
  void injectRSSDetailFragment(RSSDetailFragment rSSDetailFragment);
}
