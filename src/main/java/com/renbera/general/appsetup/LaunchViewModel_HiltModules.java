/*
 * Registers LaunchViewModel for Hilt's view-model lookup. BindsModule places the instance into a
 * ViewModel map under its full class name, and KeyModule adds that same class name to a set of
 * strings. The holder and both modules have private constructors, so none can be created from
 * outside.
 */
package com.renbera.general.appsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register LaunchViewModel in the ViewModel map.
 */
public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.general.appsetup.LaunchViewModel")
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.general.appsetup.LaunchViewModel";
    }
  }
}
