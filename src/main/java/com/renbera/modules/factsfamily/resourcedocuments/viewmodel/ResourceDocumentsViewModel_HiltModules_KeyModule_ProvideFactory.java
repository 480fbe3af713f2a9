/*
 * Hands out ResourceDocumentsViewModel's key through one shared factory. get and the static
 * provide both return KeyModule.provide after a not-null check that throws on a null result.
 */
package com.renbera.modules.factsfamily.resourcedocuments.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key of ResourceDocumentsViewModel in the set of view model keys.
 */
public final class ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResourceDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded lazily on the first create call, so the single instance is built then and reused.
   */
  private static final class InstanceHolder {
    private static final ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResourceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
