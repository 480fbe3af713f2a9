/*
 * Registers FeatureViewModel for Hilt's ViewModel factory. BindsModule puts the instance into the
 * ViewModel map, and KeyModule adds a key to the key set. Both use the view model's fully
 * qualified class name as the key.
 */
package com.renbera.general.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register FeatureViewModel in the ViewModel map.
 */
public final class FeatureViewModel_HiltModules {
  private FeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.general.viewmodels.FeatureViewModel")
    public abstract ViewModel binds(FeatureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.general.viewmodels.FeatureViewModel";
    }
  }
}
