/*
 * Registers RSSViewModel with the dependency graph by its full class name. BindsModule puts the
 * instance into a ViewModel map under that string, and KeyModule adds the same string to a set of
 * keys, so the two strings must stay identical.
 */
package com.renbera.modules.rss.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register RSSViewModel in the ViewModel map.
 */
public final class RSSViewModel_HiltModules {
  private RSSViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.rss.viewmodel.RSSViewModel")
    public abstract ViewModel binds(RSSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.rss.viewmodel.RSSViewModel";
    }
  }
}
