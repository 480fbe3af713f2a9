/*
 * Returns the CheckinViewModel key string to Dagger; get and the static provide both read
 * KeyModule.provide, with a check that throws on a null result.
 */
package com.renbera.modules.checkin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that CheckinViewModel_HiltModules.KeyModule adds to the set of view model keys.
 */
public final class CheckinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, built lazily by the holder class.
   */
  public static CheckinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
