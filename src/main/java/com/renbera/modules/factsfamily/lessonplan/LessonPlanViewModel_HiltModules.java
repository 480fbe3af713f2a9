package com.renbera.modules.factsfamily.lessonplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register LessonPlanViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class LessonPlanViewModel_HiltModules {
  private LessonPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model in the multibound map under its class name, the key it is looked up by.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel")
    public abstract ViewModel binds(LessonPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; it must match the map key above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.factsfamily.lessonplan.LessonPlanViewModel";
    }
  }
}
