/*
 * Creates LaunchViewModel instances for Dagger from four dependencies: the launch and profile API
 * services, the AppSetupManager and the ChatManager. Providers are stored at construction and are
 * not resolved until get is called, so building the factory builds no dependency. Each get call
 * resolves all four providers in constructor order and hands them to newInstance, which creates a
 * new view model every time.
 */
package com.renbera.general.appsetup;

import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.profile.api.ProfileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<LaunchApiService> launchApiServiceProvider;

  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public LaunchViewModel_Factory(Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider, Provider<ChatManager> chatManagerProvider) {
    this.launchApiServiceProvider = launchApiServiceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Providers are resolved left to right, so any work done while creating LaunchApiService
    // happens before the other three are obtained.
    return newInstance(launchApiServiceProvider.get(), profileApiServiceProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new LaunchViewModel_Factory(launchApiServiceProvider, profileApiServiceProvider, appSetupManagerProvider, chatManagerProvider);
  }

  /**
   * Builds directly from values that are already resolved, for callers that don't go through
   * providers.
   */
  public static LaunchViewModel newInstance(LaunchApiService launchApiService,
      ProfileApiService profileApiService, AppSetupManager appSetupManager,
      ChatManager chatManager) {
    return new LaunchViewModel(launchApiService, profileApiService, appSetupManager, chatManager);
  }
}
