/*
 * Supplies the CCBGroupsViewModel key string for the set of view model keys. The factory holds no
 * state, so create always returns one shared instance, made by the holder class on first use. get
 * and the static provide both return the module's key after a null check.
 */
package com.renbera.modules.ccb.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that CCBGroupsViewModel_HiltModules.KeyModule adds to the set of view model keys.
 */
public final class CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CCBGroupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CCBGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
