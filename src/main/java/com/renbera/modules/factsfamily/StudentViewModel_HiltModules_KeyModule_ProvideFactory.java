/*
 * Gives Dagger the key string that StudentViewModel is registered under, through a Factory. get
 * delegates to the static provide, which reads KeyModule.provide and rejects a null result.
 */
package com.renbera.modules.factsfamily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key StudentViewModel is registered under in the ViewModel map.
 */
public final class StudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, which the holder class creates when create is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
