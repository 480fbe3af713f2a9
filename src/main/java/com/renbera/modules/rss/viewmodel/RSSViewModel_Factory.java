/*
 * Creates RSSViewModel instances from the app setup manager, the chat manager and an
 * RSSApiService, each taken from a provider stored when the factory is built. get resolves all
 * three on every call and passes them to newInstance, so callers receive a fresh view model each
 * time. newInstance can be used on its own when the dependencies are already available.
 */
package com.renbera.modules.rss.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.rss.api.RSSApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RSSViewModel_Factory implements Factory<RSSViewModel> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<RSSApiService> rssApiServiceProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only when get calls it.
   */
  public RSSViewModel_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider, Provider<RSSApiService> rssApiServiceProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.rssApiServiceProvider = rssApiServiceProvider;
  }

  @Override
  public RSSViewModel get() {
    return newInstance(appSetupManagerProvider.get(), chatManagerProvider.get(), rssApiServiceProvider.get());
  }

  public static RSSViewModel_Factory create(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<RSSApiService> rssApiServiceProvider) {
    return new RSSViewModel_Factory(appSetupManagerProvider, chatManagerProvider, rssApiServiceProvider);
  }

  public static RSSViewModel newInstance(AppSetupManager appSetupManager, ChatManager chatManager,
      RSSApiService rssApiService) {
    return new RSSViewModel(appSetupManager, chatManager, rssApiService);
  }
}
