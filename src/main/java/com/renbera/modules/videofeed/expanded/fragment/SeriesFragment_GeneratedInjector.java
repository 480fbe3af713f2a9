package com.renbera.modules.videofeed.expanded.fragment;

/**
 * Members injection entry point for SeriesFragment. The injected fields are filled when this method is
 * called.
 */
public interface SeriesFragment_GeneratedInjector {
  void injectSeriesFragment(SeriesFragment seriesFragment);
}
