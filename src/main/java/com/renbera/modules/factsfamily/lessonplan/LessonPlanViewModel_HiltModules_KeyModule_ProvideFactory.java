/*
 * Supplies the LessonPlanViewModel key string to Dagger's set of view model keys. get delegates to
 * the static provide, and create hands out a single shared factory instance.
 */
package com.renbera.modules.factsfamily.lessonplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key of LessonPlanViewModel in the set of view model keys.
 */
public final class LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide returns null, so the key set never holds
    // a null entry.
    return Preconditions.checkNotNullFromProvides(LessonPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
