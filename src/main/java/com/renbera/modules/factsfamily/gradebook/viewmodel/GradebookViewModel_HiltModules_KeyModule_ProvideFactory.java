/*
 * Exposes the class-name key from KeyModule as a Factory. get(), the static provide() and the
 * shared INSTANCE all give the same string.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key GradebookViewModel is registered under in the ViewModel map.
 */
public final class GradebookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, created the first time the holder class is touched.
   */
  public static GradebookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule ever returns null, instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(GradebookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, on first access, so INSTANCE is created lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final GradebookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GradebookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
