/*
 * Hands out the LaunchViewModel key: get and the static provide both call KeyModule.provide and
 * check the result against null, while create returns one shared instance from a nested holder
 * class, built when create first touches it.
 */
package com.renbera.general.appsetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names LaunchViewModel among the view models.
 */
public final class LaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LaunchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
