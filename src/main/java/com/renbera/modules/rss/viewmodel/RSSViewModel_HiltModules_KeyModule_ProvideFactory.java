/*
 * Hands out the RSSViewModel key string for injection; the string comes from KeyModule.provide and
 * is checked to be non-null.
 */
package com.renbera.modules.rss.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key that names RSSViewModel among the view models.
 */
public final class RSSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RSSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates when that holder
    // class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RSSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RSSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RSSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
