package com.renbera.modules.factsfamily.announcements.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register AnnouncementsViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class AnnouncementsViewModel_HiltModules {
  private AnnouncementsViewModel_HiltModules() {
  }

  /**
   * Puts AnnouncementsViewModel in the ViewModel map under its full class name. That key must
   * match the string KeyModule provides.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel")
    public abstract ViewModel binds(AnnouncementsViewModel vm);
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
      // Same string as the map key above; renaming the class means changing both.
      return "com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel";
    }
  }
}
