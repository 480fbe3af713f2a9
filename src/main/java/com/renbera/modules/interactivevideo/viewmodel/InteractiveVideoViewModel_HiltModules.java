/*
 * Holds the two Dagger modules that register InteractiveVideoViewModel with Hilt. One binds the
 * view model into a map keyed by its class name, and the other adds that same name to a set of
 * keys.
 */
package com.renbera.modules.interactivevideo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register InteractiveVideoViewModel in the ViewModel map.
 */
public final class InteractiveVideoViewModel_HiltModules {
  /**
   * Private, because the class only holds the two modules.
   */
  private InteractiveVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel")
    public abstract ViewModel binds(InteractiveVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on binds, or the key will not find the map entry.
      return "com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel";
    }
  }
}
