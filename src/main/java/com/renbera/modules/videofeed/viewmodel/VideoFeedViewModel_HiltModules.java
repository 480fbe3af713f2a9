/*
 * Registers VideoFeedViewModel with the injection graph under its fully qualified class name.
 * BindsModule puts the instance into a ViewModel map keyed by that string, and KeyModule adds the
 * same string to a set of keys. The two strings must stay identical, or the key will not match the
 * map entry.
 */
package com.renbera.modules.videofeed.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register VideoFeedViewModel in the ViewModel map.
 */
public final class VideoFeedViewModel_HiltModules {
  private VideoFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel")
    public abstract ViewModel binds(VideoFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.videofeed.viewmodel.VideoFeedViewModel";
    }
  }
}
