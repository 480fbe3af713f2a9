/*
 * Supplies AudioViewModel instances for Dagger, pulling an audio API service, an AppSetupManager
 * and a ChatManager from three providers and passing them to the view model's constructor. create
 * wraps the providers; get resolves them and calls newInstance.
 */
package com.renbera.modules.audio.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.audio.api.AudioApiServiceInterface;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  private final Provider<AudioApiServiceInterface> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public AudioViewModel_Factory(Provider<AudioApiServiceInterface> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public AudioViewModel get() {
    // All three providers are queried on every get, so each call yields a fresh view model whose
    // dependencies follow their own bindings.
    return newInstance(apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AudioViewModel_Factory create(Provider<AudioApiServiceInterface> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new AudioViewModel_Factory(apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * The parameter order mirrors AudioViewModel's constructor and must change together with it.
   */
  public static AudioViewModel newInstance(AudioApiServiceInterface apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new AudioViewModel(apiService, appSetupManager, chatManager);
  }
}
