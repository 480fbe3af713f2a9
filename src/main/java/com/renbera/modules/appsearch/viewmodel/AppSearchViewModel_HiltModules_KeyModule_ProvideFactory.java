package com.renbera.modules.appsearch.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AppSearchViewModel key; it takes no dependencies, so one shared instance serves every
 * caller.
 */
public final class AppSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method returns null, because a provided key may never be null.
    return Preconditions.checkNotNullFromProvides(AppSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single instance lazily on the first create() call, without
   * locking.
   */
  private static final class InstanceHolder {
    private static final AppSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
