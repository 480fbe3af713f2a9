/*
 * Ties ModulePageViewModel into Hilt's view model lookup. BindsModule binds the injected class as
 * a ViewModel entry in a map keyed by its fully qualified name, and KeyModule contributes that
 * identical name to a set of keys. The outer holder and both modules have private constructors, so
 * no code outside them can create one.
 */
package com.renbera.modules.modulepage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register ModulePageViewModel in the ViewModel map.
 */
public final class ModulePageViewModel_HiltModules {
  private ModulePageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.modulepage.viewmodel.ModulePageViewModel")
    public abstract ViewModel binds(ModulePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.modulepage.viewmodel.ModulePageViewModel";
    }
  }
}
