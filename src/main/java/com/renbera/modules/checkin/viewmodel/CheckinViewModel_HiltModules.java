package com.renbera.modules.checkin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register CheckinViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class CheckinViewModel_HiltModules {
  /**
   * Its private constructor keeps the holder from being instantiated.
   */
  private CheckinViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the full class name, which must equal the string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.checkin.viewmodel.CheckinViewModel")
    public abstract ViewModel binds(CheckinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name in the key set, marking CheckinViewModel as a Hilt view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.checkin.viewmodel.CheckinViewModel";
    }
  }
}
