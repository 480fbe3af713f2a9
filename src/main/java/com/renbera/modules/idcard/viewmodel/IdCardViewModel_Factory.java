package com.renbera.modules.idcard.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new IdCardViewModel on every get(); arguments are passed in constructor order.
 */
public final class IdCardViewModel_Factory implements Factory<IdCardViewModel> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public IdCardViewModel_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public IdCardViewModel get() {
    return newInstance(appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static IdCardViewModel_Factory create(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new IdCardViewModel_Factory(appSetupManagerProvider, chatManagerProvider);
  }

  public static IdCardViewModel newInstance(AppSetupManager appSetupManager, ChatManager chatManager) {
    return new IdCardViewModel(appSetupManager, chatManager);
  }
}
