package com.renbera.modules.factsfamily.behavior.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register BehaviorViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class BehaviorViewModel_HiltModules {
  private BehaviorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's full class name, repeated in KeyModule.provide(); a rename or
     * package move must change both.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel")
    public abstract ViewModel binds(BehaviorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's key to the set of known keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.factsfamily.behavior.viewmodel.BehaviorViewModel";
    }
  }
}
