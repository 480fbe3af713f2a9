/*
 * Supplies the AttendanceViewModel key string to Dagger as a Factory. get and provide both return
 * KeyModule.provide's key after checking that it is not null. create returns a single shared
 * instance, held in a nested class so it is built on first use.
 */
package com.renbera.modules.factsfamily.attendance.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key AttendanceViewModel is registered under in the ViewModel map.
 */
public final class AttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
