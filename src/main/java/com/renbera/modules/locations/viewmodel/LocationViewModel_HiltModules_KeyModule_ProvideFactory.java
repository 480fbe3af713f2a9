/*
 * Hands Dagger the LocationViewModel key. get and the static provide both call KeyModule.provide
 * and pass its result through checkNotNullFromProvides, which throws if the result is null. create
 * returns the instance in InstanceHolder, which the JVM builds when that holder class is first
 * used.
 */
package com.renbera.modules.locations.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names LocationViewModel among the view models.
 */
public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
