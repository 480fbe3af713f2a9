package com.renbera.modules.videofeed.expanded.fragment;

/**
 * Members injection entry point for ExpandedVideoFeedFragment. The injected fields are filled when this method is
 * called.
 */
public interface ExpandedVideoFeedFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields. The base class's inject() calls it at most once per
   * instance, after attach.
   */
  void injectExpandedVideoFeedFragment(ExpandedVideoFeedFragment expandedVideoFeedFragment);
}
