/*
 * Registers HomeViewModel with Dagger in two ways. BindsModule puts the instance into a map of
 * ViewModels keyed by the class-name string. KeyModule adds that same string to a set of keys.
 * Both modules use the same literal, so the two strings must stay equal.
 */
package com.renbera.general.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register HomeViewModel in the ViewModel map.
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.general.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly.
      return "com.renbera.general.home.HomeViewModel";
    }
  }
}
