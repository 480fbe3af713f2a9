/*
 * Supplies ContentOnlyViewModel's key string to Dagger as a stateless Factory. Both get and the
 * static provide return KeyModule's string, and create hands out one shared instance.
 */
package com.renbera.modules.contentonly.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names ContentOnlyViewModel among the view models.
 */
public final class ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(ContentOnlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance sits in a nested holder class, so it is built only when create is first called.
     */
    private static final ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentOnlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
