package com.renbera.modules.idcard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register IdCardViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class IdCardViewModel_HiltModules {
  private IdCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The private constructor means Dagger only reads the abstract binding and never instantiates
     * this module.
     */
    private BindsModule() {
    }

    /**
     * Exposes IdCardViewModel as a ViewModel under its fully qualified name. No instance is
     * created here.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.idcard.viewmodel.IdCardViewModel")
    public abstract ViewModel binds(IdCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's key to the set of known keys. Renaming or moving the class means
     * updating this string and the map key together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.idcard.viewmodel.IdCardViewModel";
    }
  }
}
