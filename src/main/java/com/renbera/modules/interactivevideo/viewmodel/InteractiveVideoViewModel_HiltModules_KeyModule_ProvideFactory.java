/*
 * Dagger factory for the class-name key that KeyModule provides. One instance is shared, created
 * on the first call to create().
 */
package com.renbera.modules.interactivevideo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names InteractiveVideoViewModel among the view models.
 */
public final class InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module's method ever returns null.
    return Preconditions.checkNotNullFromProvides(InteractiveVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, which makes INSTANCE a lazily created
   * single instance.
   */
  private static final class InstanceHolder {
    private static final InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
