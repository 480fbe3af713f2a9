/*
 * Exposes the homework view model's class-name key as a Factory. get(), the static provide() and
 * create() all lead to the one key from KeyModule.
 */
package com.renbera.modules.factsfamily.homework;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key of HomeworkViewModel in the set of view model keys.
 */
public final class HomeworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide(), so both routes share the null check.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * Gives the same instance on every call, built when InstanceHolder is first touched.
   */
  public static HomeworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(HomeworkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized once, on first access, which makes INSTANCE lazy without locks.
   */
  private static final class InstanceHolder {
    private static final HomeworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
