/*
 * Registers LocationViewModel with Hilt. BindsModule puts it into a map of ViewModel bindings
 * under its fully qualified class name, and KeyModule adds that same name to a string set, so a
 * key from the set finds its map entry.
 */
package com.renbera.modules.locations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register LocationViewModel in the ViewModel map.
 */
public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.locations.viewmodel.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.locations.viewmodel.LocationViewModel";
    }
  }
}
