/*
 * Supplies the ModulePageViewModel key string to Dagger. get delegates to the static provide,
 * which returns KeyModule.provide's value after checkNotNullFromProvides and throws on null.
 * create returns one shared instance held in InstanceHolder, made by the JVM when that class is
 * first touched.
 */
package com.renbera.modules.modulepage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names ModulePageViewModel among the view models.
 */
public final class ModulePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModulePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModulePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ModulePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModulePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
