package com.renbera.modules.featurehub;

/**
 * Members injection entry point for FeatureHubFragment. The injected fields are filled when this method is
 * called.
 */
public interface FeatureHubFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectFeatureHubFragment(FeatureHubFragment featureHubFragment);
}
