/*
 * Builds HomeViewModel objects for Dagger from four providers. get creates a new view model on
 * each call by resolving every provider and passing the results to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own with dependencies already in hand.
 */
package com.renbera.general.home;

import com.renbera.general.appsetup.AppSetupManager;
import com.renbera.general.appsetup.api.LaunchApiService;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.modules.chat.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LaunchApiService> launchApiServiceProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<AppSetupManager> appSetupManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public HomeViewModel_Factory(Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.launchApiServiceProvider = launchApiServiceProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.appSetupManagerProvider = appSetupManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved left to right in constructor order: launch API service, activity
    // monitor, app setup manager, chat manager. An exception from any one of them stops
    // construction.
    return newInstance(launchApiServiceProvider.get(), activityMonitorProvider.get(), appSetupManagerProvider.get(), chatManagerProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<AppSetupManager> appSetupManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new HomeViewModel_Factory(launchApiServiceProvider, activityMonitorProvider, appSetupManagerProvider, chatManagerProvider);
  }

  public static HomeViewModel newInstance(LaunchApiService launchApiService,
      ActivityMonitor activityMonitor, AppSetupManager appSetupManager, ChatManager chatManager) {
    // There is no caching here, so two get calls return two distinct view models even when the
    // providers hand back shared dependencies.
    return new HomeViewModel(launchApiService, activityMonitor, appSetupManager, chatManager);
  }
}
