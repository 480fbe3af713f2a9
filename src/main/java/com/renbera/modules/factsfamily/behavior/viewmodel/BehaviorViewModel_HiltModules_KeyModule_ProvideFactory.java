/*
 * Supplies the BehaviorViewModel key string through one shared factory instance. Both get and the
 * static provide delegate to KeyModule.provide and fail if it returns null.
 */
package com.renbera.modules.factsfamily.behavior.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key BehaviorViewModel is registered under in the ViewModel map.
 */
public final class BehaviorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BehaviorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BehaviorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BehaviorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BehaviorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
