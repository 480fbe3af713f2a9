package com.renbera.general.viewmodels;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FeatureViewModel from its two providers; each get() makes a new view model.
 */
public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public FeatureViewModel_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public FeatureViewModel get() {
    return newInstance(appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static FeatureViewModel_Factory create(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new FeatureViewModel_Factory(appSetupManagerProvider, chatManagerProvider);
  }

  public static FeatureViewModel newInstance(AppSetupManager appSetupManager,
      ChatManager chatManager) {
    return new FeatureViewModel(appSetupManager, chatManager);
  }
}
