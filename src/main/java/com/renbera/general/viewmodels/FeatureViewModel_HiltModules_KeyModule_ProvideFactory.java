/*
 * Supplies KeyModule's key string through one shared factory instance. provide passes the module's
 * value through checkNotNullFromProvides, so a null is rejected.
 */
package com.renbera.general.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names FeatureViewModel among the view models.
 */
public final class FeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is loaded, and INSTANCE created, only on the first call to create().
   */
  private static final class InstanceHolder {
    private static final FeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
