/*
 * Supplies the StudentScheduleViewModel key string to the dependency graph. Both get() and the
 * static provide() return the module's value after a non-null check. create() reuses one lazily
 * built instance, which works because the factory keeps no state.
 */
package com.renbera.modules.factsfamily.studentschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key StudentScheduleViewModel is registered under in the ViewModel map.
 */
public final class StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module method throws here and never reaches the key set.
    return Preconditions.checkNotNullFromProvides(StudentScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
