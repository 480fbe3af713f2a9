/*
 * Supplies the SystemSettingsViewModel key string so that view-model lookup can find the class by
 * that name. Both get and provide return KeyModule's string after checking that it is non-null.
 */
package com.renbera.modules.system.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the SystemSettingsViewModel key; it takes no dependencies, so one shared instance serves every
 * caller.
 */
public final class SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is built lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SystemSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
