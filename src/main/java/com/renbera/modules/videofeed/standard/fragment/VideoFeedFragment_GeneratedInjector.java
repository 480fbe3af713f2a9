package com.renbera.modules.videofeed.standard.fragment;

/**
 * Members injection entry point for VideoFeedFragment. The injected fields are filled when this method is
 * called.
 */
public interface VideoFeedFragment_GeneratedInjector {
  void injectVideoFeedFragment(VideoFeedFragment videoFeedFragment);
}
