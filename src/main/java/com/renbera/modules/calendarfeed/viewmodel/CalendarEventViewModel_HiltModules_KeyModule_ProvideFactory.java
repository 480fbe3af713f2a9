package com.renbera.modules.calendarfeed.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that CalendarEventViewModel_HiltModules.KeyModule adds to the set of view model keys.
 */
public final class CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalendarEventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
