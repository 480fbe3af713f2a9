/*
 * Supplies the ResponsiveWebViewModel key string to the dependency graph. Both get() and the
 * static provide() delegate to KeyModule.provide() through a non-null check. create() hands out
 * one lazily built instance, which can be shared because the factory holds no state.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key of ResponsiveWebViewModel in the set of view model keys.
 */
public final class ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ResponsiveWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResponsiveWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
