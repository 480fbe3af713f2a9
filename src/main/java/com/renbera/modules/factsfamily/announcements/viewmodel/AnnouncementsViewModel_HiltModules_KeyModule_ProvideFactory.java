package com.renbera.modules.factsfamily.announcements.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key AnnouncementsViewModel is registered under in the ViewModel map.
 */
public final class AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, made on first use when the holder class is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(AnnouncementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
