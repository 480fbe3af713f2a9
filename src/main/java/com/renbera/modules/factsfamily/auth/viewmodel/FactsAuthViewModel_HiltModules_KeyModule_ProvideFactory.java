/*
 * Supplies the FactsAuthViewModel key string to Dagger as a Factory. get and provide both return
 * KeyModule.provide's key after checking that it is not null. create returns one shared instance,
 * built on first use inside its holder class.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key FactsAuthViewModel is registered under in the ViewModel map.
 */
public final class FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FactsAuthViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FactsAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
