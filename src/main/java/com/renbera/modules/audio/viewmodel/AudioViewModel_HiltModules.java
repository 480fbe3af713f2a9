package com.renbera.modules.audio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register AudioViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class AudioViewModel_HiltModules {
  private AudioViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's full name, which the ViewModel factory looks up; it must equal the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.audio.viewmodel.AudioViewModel")
    public abstract ViewModel binds(AudioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds() character for character.
      return "com.renbera.modules.audio.viewmodel.AudioViewModel";
    }
  }
}
