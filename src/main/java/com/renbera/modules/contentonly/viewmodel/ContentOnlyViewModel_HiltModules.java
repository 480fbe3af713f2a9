/*
 * Registers ContentOnlyViewModel with Dagger under one string key. BindsModule adds the view model
 * to a map of ViewModel keyed by that string, and KeyModule adds the same string to a set. The two
 * strings must stay identical for the map and the set to agree.
 */
package com.renbera.modules.contentonly.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register ContentOnlyViewModel in the ViewModel map.
 */
public final class ContentOnlyViewModel_HiltModules {
  private ContentOnlyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is abstract with no body, so the map entry reuses the binding that constructs
     * ContentOnlyViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel")
    public abstract ViewModel binds(ContentOnlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.contentonly.viewmodel.ContentOnlyViewModel";
    }
  }
}
