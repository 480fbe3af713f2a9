/*
 * Supplies the view model's key string through one shared factory instance. create returns the
 * instance held lazily by InstanceHolder. Both get and the static provide call KeyModule.provide
 * and fail if it returns null.
 */
package com.renbera.modules.videofeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names VideoFeedViewModel among the view models.
 */
public final class VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
