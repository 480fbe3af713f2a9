package com.renbera.modules.tag.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register TagViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class TagViewModel_HiltModules {
  private TagViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide(). Change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.tag.viewmodel.TagViewModel")
    public abstract ViewModel binds(TagViewModel vm);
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
      return "com.renbera.modules.tag.viewmodel.TagViewModel";
    }
  }
}
