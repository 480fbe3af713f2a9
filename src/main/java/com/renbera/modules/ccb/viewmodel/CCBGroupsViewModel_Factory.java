package com.renbera.modules.ccb.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.ccb.api.CCBApiService;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CCBGroupsViewModel instances for Dagger, resolving an AppSetupManager, a ChatManager
 * and a CCBApiService from their providers and passing them to the constructor. Unlike the sibling
 * view-model factories, the API service comes last here, matching this constructor's order.
 */
public final class CCBGroupsViewModel_Factory implements Factory<CCBGroupsViewModel> {
  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<CCBApiService> ccbApiServiceProvider;

  public CCBGroupsViewModel_Factory(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider, Provider<CCBApiService> ccbApiServiceProvider) {
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.ccbApiServiceProvider = ccbApiServiceProvider;
  }

  @Override
  public CCBGroupsViewModel get() {
    // The three providers are resolved on every call, so no instance is shared between gets
    // through this factory.
    return newInstance(appSetupManagerProvider.get(), chatManagerProvider.get(), ccbApiServiceProvider.get());
  }

  /**
   * Keeps the providers for later; resolution waits until get.
   */
  public static CCBGroupsViewModel_Factory create(Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<CCBApiService> ccbApiServiceProvider) {
    return new CCBGroupsViewModel_Factory(appSetupManagerProvider, chatManagerProvider, ccbApiServiceProvider);
  }

  /**
   * The order (setup manager, chat manager, API service) must match CCBGroupsViewModel's
   * constructor.
   */
  public static CCBGroupsViewModel newInstance(AppSetupManager appSetupManager,
      ChatManager chatManager, CCBApiService ccbApiService) {
    return new CCBGroupsViewModel(appSetupManager, chatManager, ccbApiService);
  }
}
