package com.renbera.modules.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register ChatViewModel in the ViewModel map. Its private
 * constructor keeps it from being instantiated.
 */
public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the full class name. The key must match the string that KeyModule adds to the key
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.renbera.modules.chat.viewmodel.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set, which marks ChatViewModel as a Hilt view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.renbera.modules.chat.viewmodel.ChatViewModel";
    }
  }
}
