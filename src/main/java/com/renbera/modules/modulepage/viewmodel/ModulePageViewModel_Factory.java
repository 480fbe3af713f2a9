/*
 * Supplies ModulePageViewModel objects through Dagger's Factory contract. Three providers are
 * captured at construction, and each get call asks every provider for a value and hands the three
 * results to newInstance, which calls the view model constructor. Nothing is cached here, so two
 * get calls produce two distinct view models.
 */
package com.renbera.modules.modulepage.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.modulepage.api.ModulePageApiServiceIntf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModulePageViewModel_Factory implements Factory<ModulePageViewModel> {
  private final Provider<ModulePageApiServiceIntf> apiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ModulePageViewModel_Factory(Provider<ModulePageApiServiceIntf> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ModulePageViewModel get() {
    return newInstance(apiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static ModulePageViewModel_Factory create(
      Provider<ModulePageApiServiceIntf> apiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    return new ModulePageViewModel_Factory(apiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * The parameter order mirrors get and the ModulePageViewModel constructor, and because all three
   * types differ, a swapped argument fails to compile rather than miswiring.
   */
  public static ModulePageViewModel newInstance(ModulePageApiServiceIntf apiService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new ModulePageViewModel(apiService, appSetupManager, chatManager);
  }
}
