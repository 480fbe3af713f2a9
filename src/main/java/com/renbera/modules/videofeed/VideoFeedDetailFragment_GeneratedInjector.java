package com.renbera.modules.videofeed;

/**
 * Members injection entry point for VideoFeedDetailFragment. The injected fields are filled when this method is
 * called.
 */
public interface VideoFeedDetailFragment_GeneratedInjector {
  /**
   * Called from inject() on the first attach only.
   */
  void injectVideoFeedDetailFragment(VideoFeedDetailFragment videoFeedDetailFragment);
}
