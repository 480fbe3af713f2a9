/*
 * Supplies SystemSettingsViewModel instances by combining a SystemSettingsService, an
 * AppSetupManager and a ChatManager taken from three stored providers. The constructor and
 * create() only keep the providers; nothing is resolved until get() runs, which then calls the
 * static newInstance with the three resolved values. newInstance can also be called directly with
 * ready objects, skipping the providers entirely.
 */
package com.renbera.modules.system.viewmodel;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.system.SystemSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsViewModel_Factory implements Factory<SystemSettingsViewModel> {
  private final Provider<SystemSettingsService> systemSettingsServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public SystemSettingsViewModel_Factory(Provider<SystemSettingsService> systemSettingsServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.systemSettingsServiceProvider = systemSettingsServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public SystemSettingsViewModel get() {
    // Every call builds a fresh view model; the providers are queried in argument order, the
    // service first and the chat manager last.
    return newInstance(systemSettingsServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static SystemSettingsViewModel_Factory create(
      Provider<SystemSettingsService> systemSettingsServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Same effect as the public constructor, offered as a static entry point for wiring code.
    return new SystemSettingsViewModel_Factory(systemSettingsServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static SystemSettingsViewModel newInstance(SystemSettingsService systemSettingsService,
      AppSetupManager appSetupManager, ChatManager chatManager) {
    return new SystemSettingsViewModel(systemSettingsService, appSetupManager, chatManager);
  }
}
