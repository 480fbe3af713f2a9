package com.renbera.modules.tag.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the TagViewModel key; it takes no dependencies, so one shared instance serves every
 * caller.
 */
public final class TagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(TagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
