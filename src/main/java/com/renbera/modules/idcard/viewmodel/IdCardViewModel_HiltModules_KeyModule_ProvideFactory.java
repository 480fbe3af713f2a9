package com.renbera.modules.idcard.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the IdCardViewModel key; it takes no dependencies, so one shared instance serves every
 * caller.
 */
public final class IdCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance. The holder class delays creating it until the
    // first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null. It never does, because it returns a
    // literal.
    return Preconditions.checkNotNullFromProvides(IdCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
